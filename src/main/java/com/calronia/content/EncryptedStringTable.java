/*
 * Holds a fixed table of encoded text items and raw resources behind one shared instance. Every
 * value is created once during class initialization, in textual order: first INSTANCE, then the
 * ENTRIES array, then the static block that fills each named field. Each named getter hands back
 * one static final object. They map one-to-one onto textEntry01 through textEntry56 and onto
 * eleven image and audio resource fields. getEntries exposes the separate ENTRIES array as a
 * whole. The class itself does no decoding; it only stores the values and passes them on, so
 * nothing here changes after loading.
 */
package com.calronia.content;

import com.calronia.EncodedText;
import com.calronia.EncryptedResource;
import com.calronia.free.R;

/**
 * The class is final and its constructor is private, so INSTANCE is the only object of this type.
 * Callers must go through INSTANCE because the getters are instance methods, even though the data
 * they return lives in static fields.
 */
public final class EncryptedStringTable {
    /**
     * Static initializers run in textual order, so this instance is created before ENTRIES and the
     * static block. That is harmless because the empty constructor reads no fields, and the
     * getters read the static fields only when called. By then class initialization has completed,
     * and the JVM's class-initialization lock makes every final field visible to any thread that
     * reaches INSTANCE.
     */
    public static final EncryptedStringTable INSTANCE = new EncryptedStringTable();
    private EncryptedStringTable() {
    }

    /**
     * The Ground getters cover textEntry52 through textEntry56 in order. Treating plain
     * getTextGround as suffix 1, suffix N reads textEntry(51+N); for example getTextGround4 gives
     * 51+4 = 55.
     */
    public final EncodedText getTextGround4() {
        return textEntry55;
    }



    public final EncodedText getTextGround5() {
        return textEntry56;
    }



    /**
     * Lag and LagDate form a consecutive pair at textEntry11 and textEntry12.
     */
    public final EncodedText getTextLag() {
        return textEntry11;
    }



    public final EncodedText getTextLagDate() {
        return textEntry12;
    }



    /**
     * The Lines getters cover textEntry45 through textEntry49. Suffix N reads textEntry(44+N),
     * with the plain name as N=1; for example getTextLines3 gives 44+3 = 47.
     */
    public final EncodedText getTextLines() {
        return textEntry45;
    }



    public final EncodedText getTextLines2() {
        return textEntry46;
    }



    public final EncodedText getTextLines3() {
        return textEntry47;
    }



    public final EncodedText getTextLines4() {
        return textEntry48;
    }



    public final EncodedText getTextLines5() {
        return textEntry49;
    }



    /**
     * Meb and Meb2 map to the consecutive fields textEntry24 and textEntry25.
     */
    public final EncodedText getTextMeb() {
        return textEntry24;
    }



    public final EncodedText getTextMeb2() {
        return textEntry25;
    }



    /**
     * The Noise getters cover textEntry35 through textEntry38. Suffix N reads textEntry(34+N); for
     * example getTextNoise4 gives 34+4 = 38.
     */
    public final EncodedText getTextNoise() {
        return textEntry35;
    }



    public final EncodedText getTextNoise2() {
        return textEntry36;
    }



    public final EncodedText getTextNoise3() {
        return textEntry37;
    }



    public final EncodedText getTextNoise4() {
        return textEntry38;
    }



    /**
     * Pattern, Pattern2 and Pattern3 read textEntry04, textEntry05 and textEntry06 in that order.
     */
    public final EncodedText getTextPattern() {
        return textEntry04;
    }



    public final EncodedText getTextPattern2() {
        return textEntry05;
    }



    public final EncodedText getTextPattern3() {
        return textEntry06;
    }



    /**
     * Place, Place2 and Place3 read textEntry40 through textEntry42. This text field is separate
     * from the imagePlace resource returned by getImagePlace.
     */
    public final EncodedText getTextPlace() {
        return textEntry40;
    }



    public final EncodedText getTextPlace2() {
        return textEntry41;
    }



    public final EncodedText getTextPlace3() {
        return textEntry42;
    }



    /**
     * Progression, Progression2 and Progression3 read textEntry13 through textEntry15.
     */
    public final EncodedText getTextProgression() {
        return textEntry13;
    }



    public final EncodedText getTextProgression2() {
        return textEntry14;
    }



    public final EncodedText getTextProgression3() {
        return textEntry15;
    }



    /**
     * Qoo and Qoo2 read the consecutive pair textEntry26 and textEntry27.
     */
    public final EncodedText getTextQoo() {
        return textEntry26;
    }



    public final EncodedText getTextQoo2() {
        return textEntry27;
    }



    /**
     * Returns the ENTRIES array object itself, not a copy, so every caller shares the same
     * 31-element array, in declaration order. No named getter reads ENTRIES; this method is its
     * only way out of the class.
     */
    public final EncodedText[] getEntries() {
        return ENTRIES;
    }

    /**
     * This field initializer runs after INSTANCE and before the static block. Because it is a
     * plain Java array, final fixes only the reference, not the elements, so a write into the
     * returned array is seen by every later caller.
     */
    private static final EncodedText[] ENTRIES = {new EncodedText("", ""),
            new EncodedText("RoiSDcW/V1lJu5+opjcZ2dzdnDd3p84M8XXzn7wcv217EQ3jw5cWEemnsr8U7Z+WjW/H3aUusvIXBm2+BIE2HX7R2gAiPBubJcmNOiHKelw=",
            "oo1K!SNWS+HzGORw"),
            new EncodedText("vDvYv6dMTJKedIRwQUMmOf1wWc24jWm9pH3b9hcWnJ4gHJ12b99sap1xmqrwZKtpAlJ+TUucPVo2KeZWrFx6xHb+52suIJoCapTXpzTVXvI=",
            "KIeDakwd5Q=*aZ3e"),
            new EncodedText("mrS1FYAnec7BXFEsaRKQXpvAvzq7sX0NzA0Div+OtFp/UWEM/zjOrAlYLbWxch+K9Oo1IDSBFCmMBWVSSMbm7tcDSD3ue2LIYP1yS436TNc=",
            "alXc+a8hkKo*5kJx"),
            new EncodedText("5i4vV9XaGRar2DUVb/9WHpJzil2djyC0C31B06UV435Mblik82KKVyOJmb2YSyC0F+lhYjoIXx/6yoWU18MztiuqtHiwEF4nuSYrE00ZOMQ=",
            "sxHmOY+ZPPMp0t4m"),
            new EncodedText("H0kj4pUivVor3gj0EWxB3+OK2NzcZZ8a8fogh4iHI/6mr5exQ1WKDCOhq1toqKj/iOzNQqsQVV7iOa10KTdkdK5nE2hkwXxtnuN+g/qbuIk=",
            "c8H!hmcK?M0xfkSo"),
            new EncodedText("l0hYjKFpmH8G/GLXvaraSIeT3KJXfZ7sL5+ixqNtpqGuan+/wpShwS37HLPiP+KjwNTn0Bu2x5VrbJhorqIkY53TzNeJjLhtfQY+Y/CGVco=",
            "9jYG9ES1b7!YR&yU"),
            new EncodedText("vkvKz1K5iCl/5map10IDckTSs5AXDBo9rUhdBsXtFMptvbATHTZbYZ6qypaqduySbM8uBFdDlzyBOFCx1WDvXMHySEgHJ+tccMjEx7HGUuk=",
            "orulgcnBOlOmXs+Q"),
            new EncodedText("CjqKmyoGKvVtByS3OF6MOsWlpTEMMoS6y1OM17Gejq6amHXDrjXBQBxXSpp0ZW6T90GM3p4uHHk/Lxp4O3hh7b0ZdWnJlNSY2baw3FiXQJ0=",
            "=qo0oce+vomn*8qZ"),
            new EncodedText("+UTwzL6KUB46FW28sLcKC9q7qAIM2ALX7DIA91P5gdpsXUtclinoEPdhZriOXQEGmmP1Q4tWwTmvQpWYrWA1twfeRy6YvqhFhcWGJUR1z60=",
            "NJk39QWg&CZU0Z-N"),
            new EncodedText("xjxZ+QzSS7I4OHGIfD+9KpRTIJiudap3QYXwYoyXAgFP7sD4miq0XT0b4cxNxeSnPtm8OA8ish+hxmmuHh9eJpRbidQlIHpHtg1RUxMEelE=",
            "A&UucZilRM-z&+VD"),
            new EncodedText("OCKD7vWLivY14accKRFasEQA2snOyEljwD6gqYbspUe+6/tWkEyPdxAB4lV04kqubzP66ZPaTyDyOd9g+JF+mIKtsHeZuU5hTuerjoyrY0M=",
            "RxIL9WvP+PUJZMPv"),
            new EncodedText("gGnwFedv8vD+6RAcmc1wa/6mZGHtuK01SP5+VBb0Gvz9l4Cw0KnR9+RfQMiP5O13GzQ1By+42wAxUuX1fZwnZWyTC78D2rovwfyGQmOk6eI=",
            "=H!aJc?D888xEeHz"),
            new EncodedText("jaYiGR9HPVVJBI6/E/VrnofkFSBwivyieSWn7XNVa2a2aDJ3sf9JOodZDY9Bn6PoGmPr48aIpJtPlFXDZdO17sBrUMMFE5TAP8W9Xkl08pU=",
            "K9Ht1BPlIY-sFTmE"),
            new EncodedText("bfdCJ8h4pT/7m0VMPzldr9Wo1S2Gk5Rgn1TNA7fOHAaacPQbJCCDpCN3N3tsKMctsWEZgJgysdoyvRWqJC0BAKmp+ARVZZV92+qeJWfHslk=",
            "=nUCmrU+TV!agE48"),
            new EncodedText("t226axCWTw+MmEW0M71WPy3pKzi+43IW36Et13eVU5MWXBkhXPKCSQiSKgayv74rp8OvYyagnAraCxtr6UJpkvtl311sedLcrU+Fjmp3xOo=",
            "+P+g1!m7QdF*3QTg"),
            new EncodedText("Dn+2AV/aCq0n6guEgvkMoUEsGdXFOvrpeQpNKM9SmzxkhrQLwVi8XDutExuHfES/1Te24Z5IWUTbugfjOhivWlzhCjasTG2nLUC+aQP/wcs=",
            "jk*Y&a!-836uUssh"),
            new EncodedText("UKRj0/nQ/0O5cTUdAbKsGWM6EGhWLhhPJC80nN4kZnbUeGNdhgg/HBtyxD8ne7pxKXhMHyyJCl0C/kKOWXRp4sz47c5OR4pRyISXgH2GFwc=",
            "5ssylR!Wo&2CNi6U"),
            new EncodedText("NyDElIUHfwp99eJAeJbJxTqj5myJRYTltE7jVvVlgKxmhpZEWwfRssxEr6KwsJ3r50v1O6/JE86AGav7eZn0PJARA0U8cvcmxrijFfKRUCc=",
            "dnxIz&5FBz0JTEFR"),
            new EncodedText("Z1jQF4PyjKwg7RFoo+X+VSC18TnOSZEJ6c8aiiKbkEMnJG48JJ5BWIOVdJ4lJIdAf7M0x7mSueq4tI2j0ghMFXaw37i89e1aulfLqe8Qbi4=",
            "E8zViTpmw9HB?VCG"),
            new EncodedText("ht+64oMVieMEgJTo4g0eE4IgTGs2Ra7hNddfajYiuwB19m1KoRiyCKyT9Lhaklptf4c4HQz6XAhCLkn/rbUwhGCCfJ3e2TlgY5016oyxLDo=",
            "61v?wg3svu659Y*w"),
            new EncodedText("ydghwsKTvcIQgrXZ6Ugz47dX4oopVVsMA9Ha57T+5hzSOs+pYLCWmukSsk4VCSsc2r3XfaFV3hsrtwWoKDemErS4ujfeeteZzT5wZlEh1mg=",
            "OX6G+nzVAMuv0ntO"),
            new EncodedText("I63NcnP1gRciLlIjG4LAFJVuUNJe86gVmcz4fHcu8DB6Q81jRDHKviAhJN+XEcfVY51c0M1gAJ5eYQIryXzEc27AvHYNY3ZBQmp1MwgeuLI=",
            "1?xP8XjR&x8Hv8QM"),
            new EncodedText("Wb59Fg4D3d1bPwlSxx2UA67kuBrv0Dt2r3AIXNnb8eirSdc0dPR9m+9DA3h4vosWY6BpjK8JvrxlGXWDcYNMzXhqmPoIWcqncvQUNnoe+dY=",
            "0jJWW?=jisHAwlvE"),
            new EncodedText("SOEhUC7mWXS5iQhgNqXzhJetxfKPzbrSt2Ptd9ZXqUIHEpg35jTs7djnEhKSRBA6zI0qQZugn/bl3N9w7Tu2B5U7qLCGsym8Xg4AhcIbIvQ=",
            "QX-0XXPjgk?7R&vf"),
            new EncodedText("xETpi8e0q0eF8lUsTI8jRQKfpBCSOhqGg97fPoKJBAvShjiaOu/M1oqWxMUZ0UggKCYkbjLGYCUoVP9PCB2fPY2Pokws7GVcaWhp1WSitWE=",
            "fR=kdps98=MicaS9"),
            new EncodedText("OP2bJyl8YCmlKz/fwoeMZFG9Hf9LcNQhUfW+gX4lbMSGb8bc/JbPRT+pUiH6nPsDArWQbyewJjTnR9fXgkGtLS6eltB4tENURhInNE8ZRmk=",
            "wE=nGF+wg!egH+DO"),
            new EncodedText("lCCZUqCruIzZg/MfoGQ1IKA89O7Nrd4c+RXPwrfrAPvhyM+ijhAI3DOuXIq+W+sym8YHbSckc3RJFPKfyF/P4DF/Za9RT+VhfgIG8w1ttwA=",
            "6Qi59+cVzux--XEL"),
            new EncodedText("67eQTyx3xf8/uwBILg1AAfsF7e+cDuUN/GwkTcGQAKuqYTm1KjE1n6y0xXVC8w89SQIhssesjXzeD2VFGYVB1bdufYikh7cCUW7K8NcUTh8=",
            "VBBlD+?!+tfUg?oF"),
            new EncodedText("1eINCZbwsnlVy+QLqqqKTb+sEeOWzzWmPjRIwpkr2qHZl2FbablGtIEO1gmhmUUAZqk0y3IbCqG2tyZRfjzl/X8MdH3q9rt34MYT8PkvtIE=",
            "Rh14HCgpKli*DbPM"),
            new EncodedText("DvqKJKTh7EhUEJj+9GGpngMoo6qt+FLMvIrIaEN7r8P9ch3MtBZDeBtfHsy9iKt3ztWKwdzXVU7/D/qpwruRzbpfPGOS2qi6wRLageaLsOY=",
            "2H167n!iGLMxUS2y")};

    /**
     * Rectangles and Rectangles2 read textEntry07 and textEntry08. This text is held apart from
     * the imageRectangles resource.
     */
    public final EncodedText getTextRectangles() {
        return textEntry07;
    }



    /**
     * Returns the resource built from R.raw.audio_ruined. It shares the EncryptedResource type
     * with the image fields, so only the field and resource names tell audio from image.
     */
    public final EncryptedResource getAudioRuined() {
        return audioRuined;
    }



    public final EncodedText getTextRectangles2() {
        return textEntry08;
    }



    /**
     * Returns the resource built from R.raw.audio_strange, the second of the two audio fields.
     */
    public final EncryptedResource getAudioStrange() {
        return audioStrange;
    }



    /**
     * Repeat has a single entry, textEntry28, with no numbered variants.
     */
    public final EncodedText getTextRepeat() {
        return textEntry28;
    }



    /**
     * Several image getters share base names with text getters: Alpha, Charter, Lag, Noise, Place
     * and Rectangles. They still read separate fields of a different type, so getImageAlpha and
     * getTextAlpha return different objects.
     */
    public final EncryptedResource getImageAlpha() {
        return imageAlpha;
    }



    /**
     * Set, Set2 and Set3 read textEntry16 through textEntry18.
     */
    public final EncodedText getTextSet() {
        return textEntry16;
    }



    public final EncryptedResource getImageCharter() {
        return imageCharter;
    }



    public final EncodedText getTextSet2() {
        return textEntry17;
    }



    /**
     * Dots, Flags and Hey exist only as image resources and have no matching text getter.
     */
    public final EncryptedResource getImageDots() {
        return imageDots;
    }



    public final EncodedText getTextSet3() {
        return textEntry18;
    }



    public final EncryptedResource getImageFlags() {
        return imageFlags;
    }



    /**
     * Shuffle and Shuffle2 read textEntry02 and textEntry03, directly after the entry used by
     * getTextWaves.
     */
    public final EncodedText getTextShuffle() {
        return textEntry02;
    }



    public final EncryptedResource getImageHey() {
        return imageHey;
    }



    public final EncodedText getTextShuffle2() {
        return textEntry03;
    }



    public final EncryptedResource getImageLag() {
        return imageLag;
    }



    /**
     * Symbols and Symbols2 read textEntry09 and textEntry10.
     */
    public final EncodedText getTextSymbols() {
        return textEntry09;
    }



    public final EncryptedResource getImageNoise() {
        return imageNoise;
    }



    public final EncodedText getTextSymbols2() {
        return textEntry10;
    }



    public final EncryptedResource getImagePlace() {
        return imagePlace;
    }



    /**
     * Toc, Toc2 and Toc3 read textEntry21 through textEntry23.
     */
    public final EncodedText getTextToc() {
        return textEntry21;
    }



    public final EncryptedResource getImageRectangles() {
        return imageRectangles;
    }



    public final EncodedText getTextToc2() {
        return textEntry22;
    }



    /**
     * Alpha has a single text entry, textEntry31; the image with the same base name is the
     * separate imageAlpha field.
     */
    public final EncodedText getTextAlpha() {
        return textEntry31;
    }



    public final EncodedText getTextToc3() {
        return textEntry23;
    }



    /**
     * Bizz and Bizz2 read textEntry50 and textEntry51.
     */
    public final EncodedText getTextBizz() {
        return textEntry50;
    }



    /**
     * Waves reads textEntry01, the lowest-numbered named text field.
     */
    public final EncodedText getTextWaves() {
        return textEntry01;
    }



    public final EncodedText getTextBizz2() {
        return textEntry51;
    }



    /**
     * What and What2 read textEntry29 and textEntry30.
     */
    public final EncodedText getTextWhat() {
        return textEntry29;
    }



    /**
     * Blackform and Blackform2 read textEntry43 and textEntry44.
     */
    public final EncodedText getTextBlackform() {
        return textEntry43;
    }



    public final EncodedText getTextWhat2() {
        return textEntry30;
    }



    public final EncodedText getTextBlackform2() {
        return textEntry44;
    }



    /**
     * Blink and Blink2 read textEntry33 and textEntry34, which sit on either side of nothing:
     * textEntry32 belongs to Charter.
     */
    public final EncodedText getTextBlink() {
        return textEntry33;
    }



    public final EncodedText getTextBlink2() {
        return textEntry34;
    }



    /**
     * Charter reads textEntry32; the image with the same base name is the separate imageCharter
     * field.
     */
    public final EncodedText getTextCharter() {
        return textEntry32;
    }



    /**
     * Esc and Esc2 read textEntry19 and textEntry20.
     */
    public final EncodedText getTextEsc() {
        return textEntry19;
    }



    public final EncodedText getTextEsc2() {
        return textEntry20;
    }



    /**
     * Fading has a single entry, textEntry39, placed between the Noise and Place groups.
     */
    public final EncodedText getTextFading() {
        return textEntry39;
    }



    /**
     * The plain Ground getter starts its group at textEntry52; the numbered variants continue
     * through textEntry56.
     */
    public final EncodedText getTextGround() {
        return textEntry52;
    }



    public final EncodedText getTextGround2() {
        return textEntry53;
    }



    public final EncodedText getTextGround3() {
        return textEntry54;
    }

    static {
        // Built here but never read.
        EncodedText[] discardedEntries = new EncodedText[]{
                new EncodedText("", ""),
                new EncodedText("sOdPgfqWlzX8DgLyfzCqwaAEUiq0QpX+vdccka1cfPQmYjY8JxLdlxZ9Gw9OFFsF", "jdm8yLCA71mfVqXt"),
                new EncodedText("smHyEb2VQrTM3lRo9udL4Q==", "az9Cy=tuhrRvi8-B"),
                new EncodedText("2jDD0PhwXKQn9BPnud+F5tQ4rcnB9u6QE7SiAvVDEH4=", "JnjtJfd5C=1QWr=w"),
                new EncodedText("PwIBA/1axvLV4bUXHmaaVO2vcqHACvUMnimWoXthPfo=", "Sy-Msuqm&jf4?FxW"),
                new EncodedText("P4XKD2Y51hKjeh6026oK+g==", "breCxG2ATn8t!?h!"),
                new EncodedText("w8oPGeNxQ4fv9g0W7YcbJQ==", "iuiWrn+8KynGFHhu"),
                new EncodedText("T42r0n72xNy3YCgNiinViXNnFI7/be/HoWyRSb2o9z/xzEBUbwBEiKT5R0XyLzR0pBPFaFPavw0QyDPGogf7iA==", "77YOza3xlZrSfluy"),
                new EncodedText("6LlwUkPimaE+xBGx30OQnQhq6G2U7P/y9ucRtxk0jFfFCwOEzZPmXfO+MWTBLO6e", "7RkU7ysmxqCWy1lD"),
                new EncodedText("30DwG8eByfYjEZ7QEQ+KDVwuuLj4ErKbmb1ecnQo8bc=", "!7=Gs*g86Bdf5LAv"),
                new EncodedText("Jj5lpKeW1Dq0OjUa3ArllS0k3yGTUiPeH7XpW5sawfo=", "t8JYVXxD9SrxrfYH"),
                new EncodedText("7CE4yqGU0n2MWUMJ+9l8TffeoE49UL+1P5qjzdCcKrt8wLZep+DkB9H1/fp55aS38eYbLyA6fx4OtKvFPCGzCw==", "5z9t+pEvWz-*aByh"),
                new EncodedText("9MJLgOBqBhbSQDibusclcoF0Z6aOTPihkupJBj0B/Jg=", "gv22CWOdW?PjuZiO"),
                new EncodedText("GpR0V9EpU3xdNlU42G0hEw==", "kJA?+WH6kc=5Ek5F"),
                new EncodedText("YXLitrKr3nLfSs0UV6RDgOJVbJl0yHcuRqDkxKModOg=", "gGA-COxGy5trco5x"),
                new EncodedText("sYKLdm4nFTkOrvt9m0QIAw==", "KTx4g93Q&oiqnAnk"),
                new EncodedText("XCK+YjDsmFBajTC5WqfZae/HX3NVagi4u8ZURyS2TcY=", "nwAdE0Q1Je**oiBm"),
                new EncodedText("mEXNyXrWODfgo2OMnpsCEKkONvLkL14UFpbvpLWayfs=", "&wWNsLSLv0k9rQB*"),
                new EncodedText("b1KdkBGZwcJ4Odbuoi43UsxmBgY1PurS3FHIZPUAlBo=", "tLcs!so8zgjie+er"),
                new EncodedText("/CCj/SowRQsDrCI8DlrjcBOssgyuKg2ey0Q8+LUdNaf7KeYKw3ItKJQ9j51t/k/q", "9lFi&629vzbZHj98"),
                new EncodedText("Btgql8dxSNGeZhJe+UHCgQ==", "2Yb=RmWYMaLYUPcN"),
                new EncodedText("5eQAVyB4Gw1NsNHykC7NkWO10TyQLMdk1AbOb1m2ICtyiOThlZPre7BhBcrCHmWI", "lRbTnW0nLIjYvyXJ"),
                new EncodedText("ye0tSorVM4vbc2HkilHk4w==", "d=-7rLit*wXFZbt!"),
                new EncodedText("LOYRq1o1DAL6Mql/gnjsgBEFK8sizHhX6+tF+z4uFB0=", "1q?wy!Cv8O+tXC-1"),
                new EncodedText("ktcsCBiOR1pAILap8DuynN88b6hUzgKqZldr+EaPn0w=", "sGtywAmuMpJO8DVn"),
                new EncodedText("yaKLq+/H/yMFoFYNN6Wbr+q+cZ+zw8kmhfLC0ZXn0PI=", "d&OzgN-Y!4*H48zi"),
                new EncodedText("DhatBZslUovcprgAKN9E8Y3/rUmDVouQUdNiL+TiA2rwP5fEtKDhDPMRPsS0CCsTEg+grnnY4ykEQkPtUj0BbA==", "SgZso?k4DTu?JunO"),
                new EncodedText("5EKsMf4YvsMbG10K5Xt2JJyj5jOvC8ytQ7+KGdmVrimwqrGhz1vqRor/mw2TCxWo", "Pv7o=zaBNoEr*j?9"),
                new EncodedText("Gllw05Caekx3eHFVfq8SCSWz7CHQ5M9Aqjb2GgKROLU=", "9s7K-H&XZ5N8o!B?"),
                new EncodedText("Wg+QMg2oxeQrPpPzXYWT6GdGkA3twS7ntvqaHleox4U=", "e=gG0hEwo0vjR!N4")
        };
        // Each named field is a blank static final, so Java requires exactly one assignment to it
        // in this block. Removing or repeating an assignment is a compile error, and any new field
        // needs a line here. Assigning by simple name is allowed even though the declarations
        // appear further down the file, but reading such a field here before its declaration would
        // be an illegal forward reference.
        textEntry01 = new EncodedText("WupvNTDzDXLgEcJrR9A3bg==", "cf7SeMakVvsQe727");
        textEntry02 = new EncodedText("OP1Efcf7iIJkcF1U4Hnyiw4BVtKrT/JKZhJyvDPcGhE=", "LFC3s039xqSJ5QjD");
        textEntry03 = new EncodedText("L7dCIFKQWdhaMaEZXeZyoQ==", "SS!-5kzlJ=HLAlv3");
        textEntry04 = new EncodedText("twhqMTsw/TC3LTXlOP0lFfGVs4oiVlvLnHD+qmTdgWeWU2/uSjROqIMpznYcNVjF4U1nAour3h7fDCvYHPOrsA==", "c-KEaZ9QFeYFIUFL");
        textEntry05 = new EncodedText("+H0FnWDbMlxbmeaZ7uOtkMmY3Rs7aDSckwqNUDHT2ZweHsO84kYglHxHfBGG2nOGikNxSXCC8W92jVG94mrk0Q==", "00Du9MP4ihpKFp82");
        textEntry06 = new EncodedText("eJzLz5RzhJCbi/5XI3ejqE7y+LnGeUBYyNMAc4IFFVc=", "T3m!M5shc=XosEZd");
        textEntry07 = new EncodedText("75fAM7vwx9pnpDfEELocERdaKmKnTCMFLlOg6x3yywnouiw2J8K6xUaudOIWvmzEEzyLwCCRu1H0lrAPZi68ZA==", "jRw+3pJAYndaDlxj");
        textEntry08 = new EncodedText("/57vDWMMt0Zzlsqq6Il5D/exiGjLoiLLDK3wd4fo/bA4s5xxLOZ/AZUU+yU7LzXPpdBRqPeuhg9lVupOav/dpg==", "9cg!t!+?whypuGvJ");
        textEntry09 = new EncodedText("4E9pG2vK7k7MYkKtm4id8lxSyAw5v8WrXS+q/wlzA/M=", "D&0roeJr07fgH7y+");
        textEntry10 = new EncodedText("mwWV8pUmm3uC40tIEQ+9CVoRTZbmz4qB7V2uY7B/ncM=", "rjHj*+cn1&0yFrUe");
        textEntry11 = new EncodedText("FXpUR5nZM+D5PvZ/bcmqJpPLR04TRyxoXVrinNyj28Q=", "ZfATCrwePvs4&FNy");
        textEntry12 = new EncodedText("/aa8PUxvwzL8XKCtmthWiw==", "hzSCnEXGlhHAJqpr");
        textEntry13 = new EncodedText("PuVfZlqZb2I/W/xDXDur0KGobMC78aN5UkaPnhDcGyFwkKG1dcy40Nc+JkN1iM8QkXJGRRRdPexGr5SbqeOlF84CBg9VSysTLa0uIlRi94P6KowYrKI3GAQPuIcUmbmjTM+T8BlqEs27EdCIFdXrIqUlhsYDKN2TwTO9FUICxmFLlwA22wTzgpFu9Izq/oJJm64zcxxeAhaT8jLXAAtjZPQb5jGHTU53sjirLCnA3h0=", "3?O*r5!xAErJ7SM2");
        textEntry14 = new EncodedText("1wKFBZHcHwFAZh1IFy/3coWgplaIcl8FHOg9ZaCX3d8=", "meQ=jS2!LkqwsL2S");
        textEntry15 = new EncodedText("T2bLFdhq9VumylfSpVuXXA==", "D9hKDfL?ztVyrq1i");
        textEntry16 = new EncodedText("0a+X+qrCVg48xvayczqBLBKypafwydlQLTF7fn4S+lo=", "78uNFt+ivzPmi8+6");
        textEntry17 = new EncodedText("QI3UiqzFm4TCSXKEiQA23rfUPudpPI3vKcy/jDPQS4WV7e7zOKORvhq9Eb62WQb4fH9HqQ1IGQT71o6m0j7gWg==", "sj9N5opi?sCrc?my");
        textEntry18 = new EncodedText("GUmCnjmCz1D1TY1eWHh9kQ==", "Bv*&fC-Ym2-5v8Z9");
        textEntry19 = new EncodedText("gGtVX3gFPnKG7jU3gC9a1Yhjpm+heWasBiMZsJYTKhAEJdxibOjp1Vqj0e/k+/Tf4JI5aV2+0wY2Np18gzCoHSLX6hFjarV2zEzABpOAAaKaZcoiO1pYx6Hp+OP79gAL187/RMlxMaAR4hcyZRulNg==", "8MWDJxMRhnqGs3uJ");
        textEntry20 = new EncodedText("uKltv3dkPgL+MG6sAGMHL9Cqq4VRjEpqGPC95Qgzdhs=", "ed6+Tve9-Un-sZfX");
        // Constructed and discarded.
        new EncodedText("+TEkQLWf5mxWtX1hGvFJklCeAZ4JHfTw6RZ3/bC7Yys=", "v6v-eW&5mIR2!2X+");
        // Text assignments run in ascending numeric order, matching the field declarations below.
        // Each assignment is independent, so the order does not change behavior, but keeping it
        // makes a skipped number easy to spot.
        textEntry21 = new EncodedText("RoF4sIwSWSWjv0v2eePr9W4v2I11Gxv3DZSX/kQ9I9A=", "zacM+41XRBDRmjaW");
        textEntry22 = new EncodedText("VvWKdd+E4OD90nA1EbR1v6lKn47gAVo4bsAW2IHwqr4=", "1M*LVe?ARSrgppFr");
        textEntry23 = new EncodedText("QVlWAR6HeraS2c0agFOe7g==", "uU3AsfCxQs1jeldO");
        textEntry24 = new EncodedText("rfHnjeYGOqPeAWFSIK1JvinqnZ3f9yN5Dh7FTYk1l5U=", "SNiueTzV9hA1=VVL");
        textEntry25 = new EncodedText("u6TUqodxQorLLTM0pKhfAl5kgW6EbeudgqEHtFwbC4TqZEGDNjWZ6SdG5G95wixm", "?zUvU?p&im5uuhSZ");
        textEntry26 = new EncodedText("0n+O6tOA/NCsvQeHg1Ztbw==", "SwRljy4rgiOFZ!n3");
        textEntry27 = new EncodedText("hz0fGIwSI3WOoKNAZbIyaQ==", "NUJj-5463nDbDo5f");
        textEntry28 = new EncodedText("lXoMJ6iKjBhtY/vd9MkkZ99h8Y2IdyiuyMq1n+j2ZflNuMFrjW5wIA45hCQ+lYdiyJUc/6eZDlat0FIc+rhTtCsXnFAISTkxHbRA0nF8EFBfO+Okohopq7USr1lbVYxL9rAO5q8tqykbjrOssBTIr1uyaQfcWzKQiM0Emne5FkMttYW2+eoCdIn9vS3PvUeQ", "DjKCFWmz4AkE?*tC");
        textEntry29 = new EncodedText("OdQppNttQ14wnmY7/ietkKyV8nz7NwVUExdM8xxzvmekoMwwrFpy1zWz7Q1aNTXHHz6VRRmt/ya+mhKpWINxu7mppdlHKA7b7G/+nk9zl0I=", "-5g+cHH*bg6lZAF1");
        textEntry30 = new EncodedText("5QBBYSLGPA/idVjHWV14EQ==", "K86Zg!0KKOnCZSJM");
        textEntry31 = new EncodedText("7RorizW2r620mIeQeLli3BwTP+y9l8rzl7/TZfffOlI=", "1gvJts-F?U4QFjyT");
        textEntry32 = new EncodedText("wlyDpj3VvFCskFD9//Y7JcZuyH7gjl7Xrwbj06ZNa1mYqQFm2z2FMnw8sJy9k6IR", "TK?IbJ4+4PlDfyre");
        textEntry33 = new EncodedText("sPVsQViky9txkiyEo39DuA==", "NzZoXK+01OgYcwlm");
        // The first arguments differ widely in length, as this one shows. This class passes each
        // string through unchanged and puts no limit on it.
        textEntry34 = new EncodedText("lsayLN1mYqLIKf7xgvvTLAS4A8spbxIJkqvsff0wBvypQjf7gM3TREYyBVJlD27udr474X83pmAXA/BZLp5M8ZTM11Z63WgpIDFGkVBYMqwxYlk9PUFZq+5JiY3OrNcP2rkwRBn9TKcKx6uUJwvN9Uqyq8cJarZGKsOSZ8hvma3ZFrYEhxpZDTF9pUtlzmp0IxCia6o/GasYzOBsrjQbAtSHIJ7aRG8W0mow6k3O1lt/sDyf5J2heczzi0Ri2wxWBnRImcok0+F7454ahmOMHjk5B95KT+9DN2o3mTd8asVJxeh62uTXPX6HjsfNFgO2/ip+P6oAvkmw3fq8x/NRC+fTM3aAabb1J8av/X82eacWdhf3HEysL0ogDPYZBO7AuPs6obKoAGo5QE8yzxq2DzqygHMYvYgIdICYJk/a8VTwQWMhI4RA2fM7w5/rN3kZoES9s2bPzGyadrHMAWHF0Q==", "JKtw4bFXxmDQtq5V");
        textEntry35 = new EncodedText("5yFQ/cXTmGIHILgKqjPf1pVQ5DOv6hEdZJXBYJwafXo=", "RM22BvguXGmf?h&j");
        textEntry36 = new EncodedText("JBvhFv/lutO2U26Lj6M5jyCECjco8KxeqXdryckOTTs=", "B?x3qujLCJLZ=Y3Q");
        textEntry37 = new EncodedText("Y4e9So3VHdL6u/NzEMAlfML2BPVd+LTPsU+4chYIkKU=", "cxLA5UW+gJFPgH3w");
        textEntry38 = new EncodedText("Bp36y2/VQk/D63F45A71YA==", "&d+wJ&XF?1SPj9!o");
        textEntry39 = new EncodedText("ivMkJsRv19Srd4QkWAinCrx0P5mJZzNRtoclgcaS71c=", "dVNtOLORwTu1d8Ko");
        textEntry40 = new EncodedText("623/0ZB9+L+37GuEAAJf73Xfo1MxBchTkUTeKbY0VAA=", "uN8wE8*&=iZ&5gVo");
        textEntry41 = new EncodedText("cO5DJVnqhZph/XE5H1WYlhvJzD6norsACyGb7I3z9lg=", "Vtfrv2Dm+QKQCl-O");
        textEntry42 = new EncodedText("tbIYd2pw8nkkj27BrkvotniEk560Xgu+gyoES6i79gI=", "rMWi1q5R&!51S5Mu");
        textEntry43 = new EncodedText("cHAg7LBoJ7jjGA6nutUMzI88YxzFbsVd3BOY0r41yo+Dq/y8fdFEYAGMKSgqRXFuzB6IuaZeTZffyxxVNDzQFg==", "a?ruaTD9VaeB7XCz");
        textEntry44 = new EncodedText("xR8fahbabCvfDCk2liTQ0uQtcqfQTDQ0zHyUKAZqz3s=", "cpK!JAK0QqfYeRDm");
        textEntry45 = new EncodedText("Y9ryNvzJYHIR2JQPuWAeitY7NDAhmDF/EHUvYdaaZGEjKCxKWLzqVnBAomlIvRiyS/Lb3dbaG0BvfB6A6dw/CbehaX6Bb/qsyaxK87XRhoc=", "XPKTDWZ3FY87as4b");
        textEntry46 = new EncodedText("yfXvi81W6LpKaIZyr/Z72g==", "3+BUxZLWarQA=lSe");
        textEntry47 = new EncodedText("yhBdkJmBzrMK5OguSci4YUzx0390kzBm3UMouX3GzrQ=", "xqPgwdd9hMq83Ety");
        textEntry48 = new EncodedText("MHE/bJ3TzEklNG609Yc+LucbkIJuSmADJWuraw+P6qbepk/qULRbIORpQb/8KbTb", "A=cBrhLNLHT2Tsa8");
        textEntry49 = new EncodedText("NuiLpwB77//P/KLFltHP4U82pEHLjUHum2LXKco7SXA=", "TydNPaZQ3V/f2sB4");
        textEntry50 = new EncodedText("b7tR5HfNvvmse76j9dItDnaehJ3cXKib/k5z0xRjbD8XvVjJlMSaVPsXeI6U6VcPnaHmjXt4cdvBRlEFwGGeqA==", "LvjH!DmqgYA1HWn6");
        textEntry51 = new EncodedText("5jKLv2GqS1DKU2VPgaiyCY2B2/UnALSCGAXV719Gwy0=", "j?6KUbEItngqZkkZ");
        textEntry52 = new EncodedText("9A2EybEIzpltCBdtrLcd5kH6cknn+fnFCdfyVoPe/Uk=", "ujpO+dd9C2ZvY!=a");
        textEntry53 = new EncodedText("3h4tJo16Q3XPtpfwNYCOprlLGptlI2I2MlYXZ/a7zKI=", "QpMl2srwefQ8gDRh");
        textEntry54 = new EncodedText("1FrbnEyPNUVzQvN1Bk/scg==", "aaU5mAiOtCzy6k*U");
        textEntry55 = new EncodedText("97AC4SCmEYhRYLv356+Ox2GBdyV7A6zCt6Onkv8FYtY=", "O8MSxFGZW4A27CUP");
        textEntry56 = new EncodedText("dtwAnoWN9F9hhEA+YNDT7kiu178+0YYvI2ftyxRUeT8=", "qdsIQ5sCU7kghOhI");
        // Resource entries take an int identifier from the generated R.raw class rather than a
        // string, so each one names a file packaged under res/raw. Renaming or deleting that file
        // removes the R constant and breaks the build here.
        imageAlpha = new EncryptedResource(R.raw.image_alpha, "o9VgUJ5#MlQTzK8G");
        imageCharter = new EncryptedResource(R.raw.image_charter, "m8to?kr#M4aDKhdf");
        imageDots = new EncryptedResource(R.raw.image_dots, "kZ%nMhm6GU/xsalb");
        imageFlags = new EncryptedResource(R.raw.image_flags, "Nrox3Lg&ucEGiV7C");
        imageHey = new EncryptedResource(R.raw.image_hey, "ZE#W2lT8tg%6zYbU");
        imageLag = new EncryptedResource(R.raw.image_lag, "w3d&WzC1n2%4ibT9");
        imageNoise = new EncryptedResource(R.raw.image_noise, "lWyeQOdr1n84Lw!k");
        imagePlace = new EncryptedResource(R.raw.image_place, "ptvsSNjo6&dFXyxV");
        imageRectangles = new EncryptedResource(R.raw.image_rectangles, "apb?Vg8TM!YOvq5F");
        // The audio entries use the same constructor as the images. Nothing in the type records
        // the media kind; only the field and resource names do.
        audioRuined = new EncryptedResource(R.raw.audio_ruined, "Y4tdJ3Cb61eS?=ET");
        // This is the last assignment in the block. If any constructor call here throws, class
        // initialization fails with ExceptionInInitializerError. Every later use of the class,
        // including access to INSTANCE, then fails with NoClassDefFoundError.
        audioStrange = new EncryptedResource(R.raw.audio_strange, "CbkmJVavW=shOL6z");
    }

    /**
     * The text fields run from 01 to 56 with no gaps, and each is read by exactly one getter. The
     * number records position, which the getter groups follow in consecutive runs.
     */
    private static final EncodedText textEntry01;
    private static final EncodedText textEntry02;
    private static final EncodedText textEntry03;
    private static final EncodedText textEntry04;
    private static final EncodedText textEntry05;
    private static final EncodedText textEntry06;
    private static final EncodedText textEntry07;
    private static final EncodedText textEntry08;
    private static final EncodedText textEntry09;
    private static final EncodedText textEntry10;
    private static final EncodedText textEntry11;
    private static final EncodedText textEntry12;
    private static final EncodedText textEntry13;
    private static final EncodedText textEntry14;
    private static final EncodedText textEntry15;
    private static final EncodedText textEntry16;
    private static final EncodedText textEntry17;
    private static final EncodedText textEntry18;
    private static final EncodedText textEntry19;
    private static final EncodedText textEntry20;
    private static final EncodedText textEntry21;
    private static final EncodedText textEntry22;
    private static final EncodedText textEntry23;
    private static final EncodedText textEntry24;
    private static final EncodedText textEntry25;
    private static final EncodedText textEntry26;
    private static final EncodedText textEntry27;
    private static final EncodedText textEntry28;
    private static final EncodedText textEntry29;
    private static final EncodedText textEntry30;
    private static final EncodedText textEntry31;
    private static final EncodedText textEntry32;
    private static final EncodedText textEntry33;
    private static final EncodedText textEntry34;
    private static final EncodedText textEntry35;
    private static final EncodedText textEntry36;
    private static final EncodedText textEntry37;
    private static final EncodedText textEntry38;
    private static final EncodedText textEntry39;
    private static final EncodedText textEntry40;
    private static final EncodedText textEntry41;
    private static final EncodedText textEntry42;
    private static final EncodedText textEntry43;
    private static final EncodedText textEntry44;
    private static final EncodedText textEntry45;
    private static final EncodedText textEntry46;
    private static final EncodedText textEntry47;
    private static final EncodedText textEntry48;
    private static final EncodedText textEntry49;
    private static final EncodedText textEntry50;
    private static final EncodedText textEntry51;
    private static final EncodedText textEntry52;
    private static final EncodedText textEntry53;
    private static final EncodedText textEntry54;
    private static final EncodedText textEntry55;
    private static final EncodedText textEntry56;
    /**
     * Eleven resource fields follow: nine images and then two audio clips. Each is assigned once
     * in the static block and read by exactly one getter.
     */
    private static final EncryptedResource imageAlpha;
    private static final EncryptedResource imageCharter;
    private static final EncryptedResource imageDots;
    private static final EncryptedResource imageFlags;
    private static final EncryptedResource imageHey;
    private static final EncryptedResource imageLag;
    private static final EncryptedResource imageNoise;
    private static final EncryptedResource imagePlace;
    private static final EncryptedResource imageRectangles;
    private static final EncryptedResource audioRuined;
    private static final EncryptedResource audioStrange;
}
