/*
 * Immutable set of ten colour values for a switch, each packed in a long. thumbColor and
 * trackColor each pick one of four fields from the checked and enabled flags. equals and hashCode
 * cover all ten fields, so two sets holding the same colours compare equal and hash alike.
 */
package app.core;

public final class SwitchColors {
    public final long checkedDisabledThumb;
    public final long checkedDisabledTrack;
    public final long checkedEnabledThumb;
    public final long checkedThumb;
    public final long checkedTrack;
    public final long uncheckedBorder;
    public final long uncheckedDisabledThumb;
    public final long uncheckedDisabledTrack;
    public final long uncheckedEnabledThumb;
    public final long uncheckedEnabledTrack;

    /**
     * All ten parameters are long, so the compiler cannot catch two swapped arguments. Callers
     * must keep this exact order.
     */
    public SwitchColors(long checkedThumb, long checkedTrack, long checkedEnabledThumb, long checkedDisabledTrack, long checkedDisabledThumb, long uncheckedBorder, long uncheckedEnabledTrack, long uncheckedEnabledThumb, long uncheckedDisabledTrack, long uncheckedDisabledThumb) {
        this.checkedThumb = checkedThumb;
        this.checkedTrack = checkedTrack;
        this.checkedEnabledThumb = checkedEnabledThumb;
        this.checkedDisabledTrack = checkedDisabledTrack;
        this.checkedDisabledThumb = checkedDisabledThumb;
        this.uncheckedBorder = uncheckedBorder;
        this.uncheckedEnabledTrack = uncheckedEnabledTrack;
        this.uncheckedEnabledThumb = uncheckedEnabledThumb;
        this.uncheckedDisabledTrack = uncheckedDisabledTrack;
        this.uncheckedDisabledThumb = uncheckedDisabledThumb;
    }

    /**
     * checked first picks the checked or unchecked pair, then enabled picks within it. For
     * example, checked true with enabled false gives checkedDisabledThumb.
     */
    public final long thumbColor(boolean checked, boolean enabled) {
        return checked ? enabled ? this.checkedEnabledThumb : this.checkedDisabledThumb : enabled ? this.uncheckedEnabledThumb : this.uncheckedDisabledThumb;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the object must be a SwitchColors and
        // all ten fields must match exactly.
        if (this != obj) {
            if (obj == null || !(obj instanceof SwitchColors)) {
                return false;
            }
            SwitchColors switchColors = (SwitchColors) obj;
            if (this.checkedThumb != switchColors.checkedThumb) {
                return false;
            }
            if (this.checkedTrack != switchColors.checkedTrack) {
                return false;
            }
            if (this.checkedEnabledThumb != switchColors.checkedEnabledThumb) {
                return false;
            }
            if (this.checkedDisabledTrack != switchColors.checkedDisabledTrack) {
                return false;
            }
            if (this.checkedDisabledThumb != switchColors.checkedDisabledThumb) {
                return false;
            }
            if (this.uncheckedBorder != switchColors.uncheckedBorder) {
                return false;
            }
            if (this.uncheckedEnabledTrack != switchColors.uncheckedEnabledTrack) {
                return false;
            }
            if (this.uncheckedEnabledThumb != switchColors.uncheckedEnabledThumb) {
                return false;
            }
            if (this.uncheckedDisabledTrack != switchColors.uncheckedDisabledTrack) {
                return false;
            }
            if (this.uncheckedDisabledThumb != switchColors.uncheckedDisabledThumb) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from checkedThumb's hash times 31 and feeds the running value, together with each
        // later field in declaration order, through HashCombiner.combineLong. It ends by adding
        // uncheckedDisabledThumb's hash, so objects that equals accepts get the same hash.
        return Long.hashCode(this.uncheckedDisabledThumb) + HashCombiner.combineLong(this.uncheckedDisabledTrack, HashCombiner.combineLong(this.uncheckedEnabledThumb, HashCombiner.combineLong(this.uncheckedEnabledTrack, HashCombiner.combineLong(this.uncheckedBorder, HashCombiner.combineLong(this.checkedDisabledThumb, HashCombiner.combineLong(this.checkedDisabledTrack, HashCombiner.combineLong(this.checkedEnabledThumb, HashCombiner.combineLong(this.checkedTrack, Long.hashCode(this.checkedThumb) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Same selection as thumbColor over the track fields. Checked and enabled gives checkedTrack;
     * unchecked and disabled gives uncheckedDisabledTrack.
     */
    public final long trackColor(boolean checked, boolean enabled) {
        return checked ? enabled ? this.checkedTrack : this.checkedDisabledTrack : enabled ? this.uncheckedEnabledTrack : this.uncheckedDisabledTrack;
    }
}
