// Stand-in for ExoPlayer's TrackGroupArray: carries nothing.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
