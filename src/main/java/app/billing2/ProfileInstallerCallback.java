/*
 * Implements several callback interfaces in one class. The int shape picks the toString name,
 * createOutline gives a rectangle covering the full size, and the menu callbacks do nothing.
 * onResult and onProfileCompressed write install results to the ProfileInstaller log. The static
 * helpers pack width and height limits into one long and choose how many bits each dimension gets
 * from the size being stored.
 */
package app.billing2;

import unit.ConstraintTables;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import graphics.PathSupport;
import graphics.RectangleOutline;
import graphics.Shape;

import android.util.Log;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuCallback;
import menu.MenuModel;

import app.helpers.ComposeUtils;
import app.lambdas.TextBuilder;

import callbacks.CallbackOwner;

import geometry.Points;

import profiles.ValueHolder;

import text.Strings;

public final class ProfileInstallerCallback implements Shape, MenuCallback, ValueHolder {
    /**
     * Only the value 4 changes behavior here, by making toString return RectangleShape.
     */
    public final int shape;

    public ProfileInstallerCallback(int shape) {
        this.shape = shape;
    }

    /**
     * The owner is not read; this constructor fixes shape at 10.
     */
    public ProfileInstallerCallback(CallbackOwner owner) {
        this.shape = 10;
        new CopyOnWriteArrayList<>();
    }

    /**
     * Picks the smallest of four fixed bit widths that can hold the size; for example, 20000 needs
     * 15 bits and 300000 throws. Negative sizes fall into the 13-bit case.
     */
    public static int bitsForSize(int size) {
        if (size >= 8191) {
            if (size < 32767) {
                return 15;
            }
            if (size < 65535) {
                return 16;
            }
            if (size < 262143) {
                return 18;
            }
            throw new IllegalArgumentException(Strings.concat("Can't represent a size of ", size, " in Constraints"));
        }
        return 13;
    }

    /**
     * Builds constraints whose minimum and maximum are equal in each dimension; negative values
     * are rejected here before packing.
     */
    public static long fixedConstraints(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(TextBuilder.join("width(", width, height, ") and height(", ") must be >= 0").toString());
        }
        return createConstraints(width, width, height, height);
    }

    // Packs min/max width and height into one long; the bit split depends on the width's size class.
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // An unbounded maximum (Integer.MAX_VALUE) is sized by its minimum instead, because the
        // maximum is then stored as 0 rather than as its value.
        int heightBits = bitsForSize(maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight);
        int widthBits = bitsForSize(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        // Both dimensions must fit into 31 bits together; for example, a width of 100000 (18 bits)
        // with a height of 20000 (15 bits) needs 33 bits and throws.
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException(TextBuilder.join("Can't represent a width of ", maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth, maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight, " and height of ", " in Constraints"));
        }
        long encoding;
        // The two-bit encoding in the lowest bits records which width class was used, and it
        // indexes ConstraintTables.heightShifts to find where the height fields start.
        if (widthBits == 13) {
            encoding = 3;
        } else if (widthBits == 15) {
            encoding = 2;
        } else if (widthBits == 16) {
            encoding = 0;
        } else if (widthBits == 18) {
            encoding = 1;
        } else {
            throw new IllegalStateException("Should only have the provided constants.");
        }
        // Maxima are stored plus one so that 0 can mean unbounded; a maximum of 0 is therefore
        // stored as 1.
        long storedMaxWidth = maxWidth == Integer.MAX_VALUE ? 0L : maxWidth + 1;
        long storedMaxHeight = maxHeight != Integer.MAX_VALUE ? maxHeight + 1 : 0L;
        int heightShift = ConstraintTables.heightShifts[(int) encoding];
        // Addition binds tighter than shifting, so the maximum height lands at heightShift + 31.
        // Example fixedConstraints(100, 200): 13 bits each and encoding 3, so the low part is 3 |
        // 100 << 2 = 403, with stored maximum width 101 at bit 33 and stored maximum height 201.
        return (storedMaxWidth << 33) | (encoding | (long) minWidth << 2) | (long) minHeight << heightShift | (storedMaxHeight << heightShift + 31);
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean closeAll) {
    }

    @Override
    public PathSupport createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // The outline is the rectangle from the origin spanning the packed size; layout direction
        // and density are ignored.
        return new RectangleOutline(ComposeUtils.boundsOf(Points.ORIGIN, size));
    }

    @Override
    public void onResult(int code, Serializable serializable) {
        String message;
        // Codes 6, 7 and 8 log at error level with the second argument cast to Throwable, so
        // callers must pass a Throwable or null for them. Other codes log only the name at debug
        // level, and code 9 or any unknown code logs an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", message);
        }
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    @Override
    public void onProfileCompressed() {
        // Only writes a fixed diagnostic marker to the ProfileInstaller log.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public String toString() {
        switch (this.shape) {
            case 4:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
