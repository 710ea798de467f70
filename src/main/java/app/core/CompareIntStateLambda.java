package app.core;

public final class CompareIntStateLambda extends LambdaBase implements Action {
    public final int mode;
    public final ColorSet state;

    public CompareIntStateLambda(ColorSet state, int mode) {
        super(0);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mode 0 is true while current is above 0; any other mode is true while current is below
        // limit.
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.state.current.getIntValue() > 0);
            default:
                ColorSet colorSet = this.state;
                return Boolean.valueOf(colorSet.current.getIntValue() < colorSet.limit.getIntValue());
        }
    }
}
