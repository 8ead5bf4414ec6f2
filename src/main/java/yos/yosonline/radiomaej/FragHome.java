/*
 * Inflates the home layout and starts the animation of both banner images as soon as the view is
 * built.
 */
package yos.yosonline.radiomaej;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

@SuppressLint("InflateParams")
public class FragHome extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fraghome, null);
        imgbanner=view.findViewById(R.id.imgbanner);

        // Both drawables must be Animatable, since the casts below throw otherwise. Starting them
        // here restarts the animation each time the view is recreated.
        imgbannerhome=view.findViewById(R.id.imgbannerhome);
        ((Animatable) imgbanner.getDrawable()).start();
        ((Animatable) imgbannerhome.getDrawable()).start();


        return view;

    }
    private ImageView imgbanner;
    private ImageView imgbannerhome;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
