package app.ui.indicator;

/**
 * Three int constants named for the default, large and small indicator styles, with consecutive
 * values.
 */
public final class IndicatorStyleIds {

    public static final int AVLoadingIndicatorView = 0x7f100000;
    public static final int AVLoadingIndicatorView_Large = 0x7f100001;
    public static final int AVLoadingIndicatorView_Small = 0x7f100002;

}
