package app.widgets;

import android.content.Context;

/**
 * Builds a new BottomSheetHelper on every get(), using the context supplied at that moment.
 */
public final class BottomSheetHelperFactory implements n0.a.a {

	public final n0.a.a<Context> contextProvider;

	public BottomSheetHelperFactory(n0.a.a<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		return new BottomSheetHelper(this.contextProvider.get());
	}
}
