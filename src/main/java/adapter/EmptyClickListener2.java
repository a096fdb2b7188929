/*
 * A click listener that takes a VideoInfoHolder, keeps nothing and does nothing on click.
 */
package adapter;

import android.view.View;

public class EmptyClickListener2 implements View.OnClickListener {

    public EmptyClickListener2(VideoInfoAdapter.VideoInfoHolder holder) {

    }

    @Override
    public void onClick(View view) {

    }

}
