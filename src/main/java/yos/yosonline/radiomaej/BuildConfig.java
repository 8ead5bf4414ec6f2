package yos.yosonline.radiomaej;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
