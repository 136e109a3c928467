// Stand-in for the Kuaishou open SDK: which Kuaishou apps are installed.
package com.kwai.auth.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PlatformUtil {
    /** Returns those of the platforms ("kwai_app", "nebula_app") whose app is installed. */
    public static List<String> validateAppInstalled(Context context, String[] platforms) {
        List<String> installed = new ArrayList<>();
        for (String platform : platforms) {
            String pkg = "kwai_app".equals(platform) ? "com.smile.gifmaker"
                    : "nebula_app".equals(platform) ? "com.kuaishou.nebula" : null;
            try {
                if (pkg != null && context.getPackageManager().getPackageInfo(pkg, 0) != null) installed.add(platform);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return installed;
    }
}
