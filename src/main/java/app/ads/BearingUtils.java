/*
 * Maps an integer bearing in degrees to the index of the nearest 45-degree step in bearingSteps.
 * Its first and last entries, 0 and 360, stand for the same heading.
 */
package app.ads;

public final class BearingUtils {
    public static final int[] bearingSteps = {0, 45, 90, 135, 180, 225, 270, 315, 360};
    public static String[] directions = null;

    // Binary search for the index of the step closest to the given bearing
    public static int nearestBearingIndex(int bearing) {
        int[] steps = bearingSteps;

        int low = 0;
        int high = steps.length;
        int mid = 0;

        while (low < high) {
            mid = (low + high) / 2;
            int stepMid = steps[mid];


            // Example: bearing 100 first probes 180, finds 100 is not above 135, and narrows to
            // index 2 (90). The else branch then compares 10 against 35 and returns 2.
            if (bearing < stepMid) {
                if (mid > 0 && bearing > steps[mid - 1]) {

                    int diffLeft = bearing - steps[mid - 1];
                    int diffRight = stepMid - bearing;

                    if (diffLeft < diffRight) {
                        return mid - 1;
                    }
                    return mid;
                }
                high = mid;

            } else {

                // Exact matches land here: bearing 90 gives diffLeft 0 and returns mid. Steps are
                // 45 apart, an odd gap, so the two distances never tie.
                if (mid < steps.length - 1 && bearing < steps[mid + 1]) {

                    int diffLeft = bearing - stepMid;
                    int diffRight = steps[mid + 1] - bearing;

                    if (diffLeft < diffRight) {
                        return mid;
                    }
                    return mid + 1;
                }
                low = mid + 1;
            }
        }
        // Only bearings outside 0..359 get here: a negative bearing ends at index 0, and 360 or
        // more ends at index 8.
        return mid;
    }
}
