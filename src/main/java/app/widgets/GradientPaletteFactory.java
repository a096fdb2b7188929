package app.widgets;

import android.content.Context;

import utils.Utils;

/**
 * Creates a new GradientPalette, and with it a new 21-entry list, on every get(). Nothing is
 * cached.
 */
public final class GradientPaletteFactory implements n0.a.a {

	public final n0.a.a<Context> contextProvider;
	public final n0.a.a<Utils> utilsProvider;

	public GradientPaletteFactory(n0.a.a<Context> contextProvider,
			n0.a.a<Utils> utilsProvider) {
		this.contextProvider = contextProvider;
		this.utilsProvider = utilsProvider;
	}

	@Override
	public Object get() {
		return new GradientPalette(this.contextProvider.get(), this.utilsProvider.get());
	}
}
