/*
 * Provider that creates a new BottomSheetHelper on each get(), bound to whatever Context the
 * context provider returns at that moment.
 */
package app.widgets;

import javax.inject.Provider;

import android.content.Context;

public final class BottomSheetHelperFactory implements Provider {

	public final Provider<Context> contextProvider;

	public BottomSheetHelperFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public Object get() {
		return new BottomSheetHelper(this.contextProvider.get());
	}
}
