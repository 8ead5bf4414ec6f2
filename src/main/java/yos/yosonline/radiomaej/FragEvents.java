/*
 * Shows a remote events list in two text views. Creating the view fetches a JSON array over
 * Volley, and the response callback sorts each visible entry into upcoming or past text. The fetch
 * runs every time the view is created. The text views are looked up before the request is queued
 * so the callback can fill them.
 */
package yos.yosonline.radiomaej;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import yos.yosonline.volley.App;

public class FragEvents extends Fragment{
    TextView txtEventUpcoming,txtEventPast;

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragevents, null);
        txtEventUpcoming = view.findViewById(R.id.txtEventUpcoming);
        txtEventPast = view.findViewById(R.id.txtEventPast);
        getData();

        return view;

    }

    private void getData()
    {
        // Timeout in milliseconds. With one retry and the default backoff multiplier, the second
        // attempt is given a longer timeout than the first.
        int timeout = 2000;
        RetryPolicy policy = new DefaultRetryPolicy(timeout, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);


        String urlRadioNews = "http://webapp.events-host.example/radioapp/dbconnectradio.php";
        JsonArrayRequest jsonRequestRadio = new JsonArrayRequest(urlRadioNews,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {

                        int strLength = response.length();
                        String nEvents=""; String sPast= "";
                        for (int i = 0; i < strLength; i++) {

                            try {
                                JSONObject jo = response.getJSONObject(i);

                                // Rows whose iShow_fl is not 1 are dropped. An iPast_fl of 1 sends
                                // the description to the past text, and any other value sends it
                                // to upcoming; each description is followed by a newline.
                                if (jo.getInt("iShow_fl") == 1 )
                                {
                                    if (jo.getInt("iPast_fl")== 1) // means past event
                                    {
                                        sPast += jo.getString("sNews_desc") + "\n";
                                    }
                                    else
                                    {
                                        nEvents +=jo.getString("sNews_desc") + "\n";
                                    }
                                }


                            } catch (JSONException e) {
                                // A row that is not an object or lacks one of the fields is
                                // skipped, and the loop goes on with the next row.
                                e.printStackTrace();
                            }
                        }
                        // A backslash directly before a newline is replaced, together with that
                        // newline, by the platform line separator.
                        sPast = sPast.replace("\\\n", System.getProperty("line.separator"));
                        nEvents = nEvents.replace("\\\n", System.getProperty("line.separator"));


                        // An empty past list is shown blank, but an empty upcoming list gets a
                        // placeholder message instead.
                        if (nEvents.length() == 0) {nEvents="No upcoming events right now.";}

                        txtEventUpcoming.setText( nEvents);txtEventPast.setText(sPast);

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures, including a timeout after the retry, only show a toast, and both text
                // views keep the text from the layout.
                Toast.makeText(App.getInstance(), error.toString(), Toast.LENGTH_LONG).show();
            }
        });
        jsonRequestRadio.setRetryPolicy(policy);
        App.getInstance().getRequestQueue().add(jsonRequestRadio);
    }

}
