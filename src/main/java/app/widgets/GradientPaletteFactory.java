/*
 * Provider that builds a fresh GradientPalette on each get(), taking a Context and a Utils from
 * their providers at call time. Nothing is cached, so every palette gets its own list of
 * gradients.
 */
package app.widgets;

import javax.inject.Provider;

import android.content.Context;

import utils.Utils;

public final class GradientPaletteFactory implements Provider {

	public final Provider<Context> contextProvider;
	public final Provider<Utils> utilsProvider;

	public GradientPaletteFactory(Provider<Context> contextProvider,
			Provider<Utils> utilsProvider) {
		this.contextProvider = contextProvider;
		this.utilsProvider = utilsProvider;
	}

	@Override
	public Object get() {
		return new GradientPalette(this.contextProvider.get(), this.utilsProvider.get());
	}
}
