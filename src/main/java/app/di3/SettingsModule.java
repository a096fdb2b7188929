/*
 * Pairs a Fragment with its DualListBinding, and ThemeFactory and PagerVisibilityProvider read
 * these public fields.
 */
package app.di3;

import app.ui.binding.DualListBinding;
import androidx.fragment.app.Fragment;

public class SettingsModule {

    public Fragment context;

    public DualListBinding dao;

    public SettingsModule(Fragment context, DualListBinding dao) {
        this.context = context;
        this.dao = dao;
    }

}
