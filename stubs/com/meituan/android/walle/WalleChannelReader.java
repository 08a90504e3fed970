// Stand-in for Meituan's Walle (com.meituan.android.walle), which no registry here serves: reads the channel from the installed APK's signing block; none when absent.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {

    /** The id of the channel's entry in the APK Signing Block; its value is JSON with a "channel". */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        ChannelInfo info = getChannelInfo(context);
        return info == null ? defaultChannel : info.getChannel();
    }

    /** Null when the APK can't be read or holds no channel. */
    public static ChannelInfo getChannelInfo(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            ByteBuffer pairs = signingBlockPairs(apk);
            while (pairs.remaining() >= 12) {
                int length = (int) pairs.getLong();
                int id = pairs.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    byte[] value = new byte[length - 4];
                    pairs.get(value);
                    String channel = new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel");
                    return channel.isEmpty() ? null : new ChannelInfo(channel);
                }
                pairs.position(pairs.position() + length - 4);
            }
        } catch (Exception e) {
            // no APK here, or not one with a signing block
        }
        return null;
    }

    /** The id-value pairs of the APK Signing Block, which ends with its magic right before the central directory. */
    private static ByteBuffer signingBlockPairs(RandomAccessFile apk) throws IOException {
        int tail = (int) Math.min(apk.length(), 22 + 0xffff);
        ByteBuffer end = read(apk, apk.length() - tail, tail);
        int eocd = tail - 22;
        while (eocd >= 0 && end.getInt(eocd) != 0x06054b50) eocd--;
        if (eocd < 0) throw new IOException("not a zip file");
        long centralDirectory = end.getInt(eocd + 16) & 0xffffffffL;
        ByteBuffer footer = read(apk, centralDirectory - 24, 24);
        if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
            throw new IOException("no APK Signing Block");
        }
        long size = footer.getLong(0);
        return read(apk, centralDirectory - size, (int) size - 24);
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
