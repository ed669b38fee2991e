package galrera.example.com.baifenjianding.utils;

/**
 * Colour literals for Color.parseColor.
 */
public class ColorString {
    public static final String c_3D5DE9 = "#3D5DE9";
}
