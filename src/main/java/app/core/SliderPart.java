/*
 * The two pieces of a slider: its thumb and its track.
 */
package app.core;

public enum SliderPart {
   THUMB,
   TRACK;
}
