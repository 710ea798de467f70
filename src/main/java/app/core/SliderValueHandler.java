/*
 * Applies a new value to one thumb of a range slider: mode 0 moves the end thumb and any other
 * mode moves the start thumb. The value is clamped into the range and, when steps are set, snapped
 * to the nearest step. If it differs from that thumb's current value, the new pair goes to
 * onValueChange, or is written to the slider state directly when there is none, and then
 * onValueChangeFinished runs. Returns true only when the thumb value differed.
 */
package app.core;

public final class SliderValueHandler extends LambdaBase implements Action1 {

	public final RangeSliderScope sliderState;
	public final FloatRange range;
	public final int mode;

	public SliderValueHandler(FloatRange range, RangeSliderScope sliderState, int mode) {
		super(1);
		this.mode = mode;
		this.range = range;
		this.sliderState = sliderState;
	}

	@Override
	public final Object invoke(Object p1) {
		FloatRange s = range;
		RangeSliderScope fm = sliderState;
		switch (mode) {
			case 0: {
				float f = ((Number)p1).floatValue();
				// Clamping first means snapping only ever picks positions inside start to end.
				float f1 = RangeUtils.clamp(f, s.start, s.end);
				if (fm.getSteps() > 0) {
					// With n steps there are n + 2 candidates, at indices 0 to n + 1; for example,
					// range 0 to 10 with 4 steps tests 0, 2, 4, 6, 8 and 10, so 4.9 snaps to 4.
					int lastIndex = fm.getSteps() + 1;
					int n1 = 0;
					if (lastIndex >= 0) {
						float f2 = f1;
						float temp2 = Float.MAX_VALUE;
						float temp = f2;
						for(;; ++n1) {
							f2 = AtomicHelper.lerp(s.start, s.end, (float)n1 / (float)(fm.getSteps() + 1));
							// Using <= lets a later candidate win a tie, so a value exactly midway
							// between two candidates takes the later one.
							if (Math.abs(f2 - f1) <= temp2) {
								temp2 = Math.abs(f2 - f1);
								temp = f2;
							}

							if (n1 == lastIndex) {
								break;
							}
						}

						f1 = temp;
					}
				}

				// If the end thumb value is unchanged, false is returned and no callback runs.
				if (f1 != fm.endState.getFloatValue()) {
					long a = FloatPair.pack(fm.startState.getFloatValue(), f1);
					long b = FloatPair.pack(fm.startState.getFloatValue(), fm.endState.getFloatValue());
					int unspecified = PackedFloats.UNSPECIFIED;
					if (a != b) {
						// With no onValueChange listener, the slider's start and end are set
						// directly from the packed pair.
						Action1 onValueChange = fm.onValueChange;
						if (onValueChange != null) {
							onValueChange.invoke(new PackedFloats(a));
						} else {
							fm.setStart(PackedFloats.startOf(a));
							fm.setEnd(PackedFloats.endOf(a));
						}
					}

					Action onValueChangeFinished = fm.onValueChangeFinished;
					if (onValueChangeFinished != null) {
						onValueChangeFinished.invoke();
					}

					return true;
				}

				return false;
			} default: {
				float f = ((Number)p1).floatValue();
				float f1 = RangeUtils.clamp(f, s.start, s.end);
				// Same snapping as mode 0, but the step count comes from getStepsOrZero.
				if (fm.getStepsOrZero() > 0) {
					int lastIndex = fm.getStepsOrZero() + 1;
					int n1 = 0;
					if (lastIndex >= 0) {
						float f2 = f1;
						float temp2 = Float.MAX_VALUE;
						float temp = f2;
						for(;; ++n1) {
							f2 = AtomicHelper.lerp(s.start, s.end, (float)n1 / (float)(fm.getStepsOrZero() + 1));
							if (Math.abs(f2 - f1) <= temp2) {
								temp2 = Math.abs(f2 - f1);
								temp = f2;
							}

							if (n1 == lastIndex) {
								break;
							}
						}

						f1 = temp;
					}
				}

				// Start thumb: the new pair keeps the current end value.
				if (f1 != fm.startState.getFloatValue()) {
					long a = FloatPair.pack(f1, fm.endState.getFloatValue());
					long b = FloatPair.pack(fm.startState.getFloatValue(), fm.endState.getFloatValue());
					int unspecified = PackedFloats.UNSPECIFIED;
					if (a != b) {
						Action1 onValueChange = fm.onValueChange;
						if (onValueChange != null) {
							onValueChange.invoke(new PackedFloats(a));
						} else {
							fm.setStart(PackedFloats.startOf(a));
							fm.setEnd(PackedFloats.endOf(a));
						}
					}

					Action onValueChangeFinished = fm.onValueChangeFinished;
					if (onValueChangeFinished != null) {
						onValueChangeFinished.invoke();
					}

					return true;
				}
			}
		}

		return false;
	}
}
