// Stand-in for com.google.firebase.storage.UploadTask (Firebase Storage is an outside service): the upload started by
// StorageReference.putBytes.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask() {
    }

    /** State of a finished upload. */
    public static class TaskSnapshot {
        /**
         * Only the storage reference is kept; there are no byte counts or metadata.
         */
        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
