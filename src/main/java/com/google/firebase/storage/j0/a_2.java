package com.google.firebase.storage.j0;

import android.net.Uri;

import c.a.c.d_2;

import java.util.Collections;
import java.util.Map;

/**
 * Request that downloads the object's content; a nonzero start byte resumes from that offset.
 */
public class a_2 extends b_2 {
    public a_2(Uri uri, d_2 app, long startByte) {
        super(uri, app);
        if (startByte != 0) {
            // Open-ended range, e.g. start 500 gives "bytes=500-", asking for byte 500 through the
            // end.
            super.a("Range", "bytes=" + startByte + "-");
        }
    }

    @Override // com.google.firebase.storage.j0.b_2
    protected String a() {
        return "GET";
    }

    @Override // com.google.firebase.storage.j0.b_2
    protected Map<String, String> f() {
        return Collections.singletonMap("alt", "media");
    }
}
