// Stand-in for the Firebase Realtime Database client (an outside server), written for this project:
// an error of the database; the stand-in never reports one.
package com.google.firebase.database;

public class DatabaseError {
}
