// Stand-in for libpag (org.libpag), whose native renderer can't load on a JVM: a .pag file that was found and read, not decoded.
package org.libpag;

import android.content.res.AssetManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class PAGFile extends PAGComposition {

    public interface LoadListener {
        void onLoad(PAGFile file);
    }

    private PAGFile() {
    }

    /** Null when the asset is absent. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    /** Reads a URL or a local path on a worker thread; the listener hears of the file once it has been read. */
    public static void LoadAsync(String path, LoadListener listener) {
        new Thread(() -> {
            try (InputStream in = path.contains("://") ? new URL(path).openStream() : new FileInputStream(path)) {
                in.readAllBytes();
            } catch (IOException e) {
                return;
            }
            listener.onLoad(new PAGFile());
        }).start();
    }
}
