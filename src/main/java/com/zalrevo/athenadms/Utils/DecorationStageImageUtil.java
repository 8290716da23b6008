package com.zalrevo.athenadms.Utils;

import com.zalrevo.athenadms.R;

/**
 * Picks the image of a decoration stage from its status (0 not started, 1 in progress,
 * 2 finished); any other status shows the not-started image.
 */
public class DecorationStageImageUtil {

    public static int setImage(int status) {
        switch (status) {
            case 1:
                return R.drawable.management_underway;
            case 2:
                return R.drawable.management_finished;
            default:
                return R.drawable.management_not_started;
        }
    }
}
