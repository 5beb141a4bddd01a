/*
 * Integer constants written as sums, which the compiler folds into single values.
 */
package app.config;

public class StatusCodes {

    public static final int codeFirst = 30 + 50;
    public static final int codeSecond = 60 + 186;
    public static final int codeThird = 80 + 170 + 109;
}
