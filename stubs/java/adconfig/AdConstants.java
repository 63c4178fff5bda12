// Stand-in for the ad network module's constants: ads here are plain placeholders.
package adconfig;

public class AdConstants {
    public static final String SOURCE = "placeholder";
}
