// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage is an outside service). It stores the bytes on
// the app's server: PUT / DELETE <app.baseUrl>files/<path>, and the download URL is that same URL. The HTTP calls run on a
// background thread and complete real play-services Tasks.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StorageReference {
    static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "storage-io");
        thread.setDaemon(true);
        return thread;
    });

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** URL of this file on the app's server. */
    String fileUrl() {
        String base = System.getProperty("app.baseUrl", "https://testing.server.example/booking/public/api/");
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + "files/" + Uri.encode(path, "/");
    }

    /**
     * Sends one plain HTTP PUT and fails with an IOException, where Firebase Storage gives a
     * StorageException.
     */
    public UploadTask putBytes(byte[] bytes) {
        UploadTask task = new UploadTask();
        IO.execute(() -> {
            try {
                send("PUT", bytes);
                task.source.setResult(new UploadTask.TaskSnapshot(this));
            } catch (Exception e) {
                task.source.setException(e);
            }
        });
        return task;
    }

    /**
     * Completes at once with a locally built URL, even for a file never uploaded; Firebase asks
     * its server and fails for a missing object.
     */
    public Task<Uri> getDownloadUrl() {
        return Tasks.forResult(Uri.parse(fileUrl()));
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        IO.execute(() -> {
            try {
                send("DELETE", null);
                source.setResult(null);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private void send(String method, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl()).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException(method + " " + getPath() + " failed: HTTP " + code);
            }
        } finally {
            connection.disconnect();
        }
    }
}
