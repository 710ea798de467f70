package app.core;

public class ErrorSuppressor extends HandlerBase {

	public ErrorSuppressor(CoroutineContext2 parentContext, boolean active) {
		super(parentContext, active);
	}

	@Override
	public final boolean handle(Throwable exception) {
		LangUtils.handleCoroutineException(exception, context);
		return true;
	}
}
