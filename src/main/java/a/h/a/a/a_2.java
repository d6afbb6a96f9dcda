package a.h.a.a;

import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Reads a package's version code on every API level.
 */
public final class a_2 {

    private a_2() {
    }

    public static long a(PackageInfo info) {
        if (Build.VERSION.SDK_INT >= 28)
            return info.getLongVersionCode();
        return info.versionCode;
    }
}
