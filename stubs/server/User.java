// Stand-in for the app's backend: one account as the stand-in server keeps it in memory.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class User {
    static final LocalDateTime NO_EXP = LocalDateTime.of(1, 1, 1, 0, 0);

    final String userId;
    /** Empty for a guest; set once the user signs in. */
    String userXid = "";
    String deviceId;
    String mobile = "";
    String wechat = "";
    String versionCode = "";
    final LocalDate created = LocalDate.now();

    int vipType;
    LocalDateTime exp = NO_EXP;
    /** Free uses left, by kind: speech, prologue, polish, shot. */
    final Map<String, Integer> free = new HashMap<>();

    String gender;
    String birthday;
    int age;
    String starSign;
    String feature;
    int close;

    /** Persona ids on the keyboard, by gender. */
    final Map<String, List<Integer>> keyboards = new HashMap<>();
    /** Chosen course channel ids; null until the user saves a choice. */
    List<Integer> channels;
    /** Liked and collected article ids, newest first. */
    final List<Integer> likes = new ArrayList<>();
    final List<Integer> cols = new ArrayList<>();

    /** Account closure: when it was asked for, null if not closing. */
    LocalDateTime closingSince;

    User(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }

    boolean isVip() {
        return vipType > 0;
    }

    /** A VIP whose expiry lies before today; a lifetime VIP never expires. */
    boolean vipExpired() {
        return vipType > 0 && vipType != 8 && exp.toLocalDate().isBefore(LocalDate.now());
    }
}
