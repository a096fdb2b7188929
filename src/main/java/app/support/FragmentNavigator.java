/*
 * Singleton helper that drives the support FragmentManager of App.currentActivity. It looks up
 * fragments in a container, shows dialogs and bottom sheets, adds or replaces screen fragments,
 * and pops the back stack by class. showFragment names each back stack entry after the fragment's
 * class, and popBackStackByName later matches that name. Most calls do nothing when no activity is
 * current.
 */
package app.support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import music.radio.ava.App;
import music.radio.ava.R;

import app.screen.BaseFragment;
import app.screen.BaseBlurDialogFragment;
import app.screen.BaseBottomSheetFragment;

public class FragmentNavigator {

    public static FragmentNavigator instance = null;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static FragmentNavigator getInstance() {
        if (instance == null) {
            instance = new FragmentNavigator();
        }
        return instance;
    }
    public Object findFragment(int index) {
        return getFragmentAt(index);
    }

    /**
     * Returns the fragment in the container with this id only when it is a BaseFragment or a
     * BaseBlurDialogFragment; any other fragment, an empty container or no current activity gives
     * null.
     */
    public Object getFragmentAt(int index) {
        if (App.currentActivity != null) {
            FragmentManager manager = App.currentActivity.getSupportFragmentManager();
            if (manager.findFragmentById(index) instanceof BaseFragment) {
                return (BaseFragment) manager.findFragmentById(index);
            } else if (manager.findFragmentById(index) instanceof BaseBlurDialogFragment) {
                return (BaseBlurDialogFragment) manager.findFragmentById(index);
            }
            return null;
        }

        return null;
    }

    public <T extends Fragment> void close(Class<T> clazz) {
        popBackStackByName(clazz);
    }

    public <T extends Fragment> void popBackStackByName(Class<T> clazz) {
        if (App.currentActivity != null) {
            FragmentManager manager = App.currentActivity.getSupportFragmentManager();
            String backStateName = clazz.getName();
            // Flag 0 pops the entries above the newest one named after the class, leaving that
            // entry on top; if no entry has that name, nothing is popped.
            manager.popBackStack(backStateName, 0);

        }
    }

    public void attachFragment(BaseBottomSheetFragment fragment) {

        fragment.show(App.currentActivity.getSupportFragmentManager(), fragment.getTag());
    }

    public void showDialog(BaseBlurDialogFragment fragment) {
        if (App.currentActivity != null) {
            try {
                FragmentManager manager = App.currentActivity.getSupportFragmentManager();
                FragmentTransaction ft = manager.beginTransaction();
                ft.addToBackStack(null);
                // The transaction gets an unnamed back stack entry; an IllegalStateException from
                // showing is dropped, and the dialog then does not appear.
                fragment.show(ft, "dialog");
            } catch (IllegalStateException ignored) {
            }
        }
    }

    /**
     * showFragment under the names the menu and browser bindings call.
     */
    public void replaceFragment(int containerId, Boolean addToBackstack, Fragment fragment) {
        showFragment(containerId, addToBackstack, fragment);
    }

    public void openFragment(int containerId, Boolean addToBackstack, Fragment fragment) {
        showFragment(containerId, addToBackstack, fragment);
    }

    public void showFragment(int containerId, Boolean addToBackstack, Fragment fragment) {
        if (App.currentActivity != null) {
            try {
                FragmentManager fragmentManager = App.currentActivity.getSupportFragmentManager();
                // The check looks at R.id.frame_activity_main whatever containerId is, and it
                // matches on exact class, so a new instance of the class already shown is not
                // added.
                Object currentFragment = getFragmentAt(R.id.frame_activity_main);
                // The requested fragment is already on screen
                if (currentFragment != null && currentFragment.getClass().equals(fragment.getClass())) {
                    return;
                }
                FragmentTransaction ft = fragmentManager.beginTransaction();

                // Both branches push a back stack entry named after the class. The flag only picks
                // between replace, which removes the old fragment, and hide plus add, which keeps
                // the old fragment alive so popping shows it again.
                if (addToBackstack) {
                    ft.replace(containerId, fragment, fragment.getClass().getName());
                } else {
                    Fragment preFragment = fragmentManager.findFragmentById(containerId);
                    if (preFragment != null) {
                        ft.hide(preFragment);
                    }
                    ft.add(containerId, fragment, fragment.getClass().getName());
                }

                ft.addToBackStack(fragment.getClass().getName());
                ft.commit();
            } catch (Exception e) {
            }
        }
    }
}
