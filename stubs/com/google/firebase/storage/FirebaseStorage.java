// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage is an outside service). Files are kept by the
// app's own server instead: see StorageReference.
package com.google.firebase.storage;

public class FirebaseStorage {
    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    /** The bucket URL names the real bucket; the stand-in keeps every bucket in the same place. */
    public static FirebaseStorage getInstance(String bucketUrl) {
        return new FirebaseStorage(bucketUrl);
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
