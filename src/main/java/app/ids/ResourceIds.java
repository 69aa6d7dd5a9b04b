/*
 * Groups Android resource identifiers as static int fields; the class is abstract, so it is not
 * instantiated, and the fields are not final, so any code can reassign them at runtime.
 */
package app.ids;

/** Raw Android resource identifiers. */
public abstract class ResourceIds {
    public static int resource7f07009d = 2131165341;
    public static int resource7f0700b9 = 2131165369;
    public static int resource7f0700bb = 2131165371;
    public static int resource7f0700c3 = 2131165379;
    public static int resource7f0700c4 = 2131165380;
    public static int resource7f0700c5 = 2131165381;
    public static int resource7f0700ce = 2131165390;
    public static int resource7f0700cf = 2131165391;
    public static int resource7f0700d1 = 2131165393;
    public static int resource7f0700e7 = 2131165415;
}
