/*
 * Returns true for both a null list and an empty one, false otherwise.
 */
package app.map.util;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List manager) {
        if (manager == null || manager.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }
}
