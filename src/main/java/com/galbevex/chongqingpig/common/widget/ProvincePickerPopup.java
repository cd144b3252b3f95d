/*
 * Reads the nested JSON tree once, then runs three chained list dialogs. Each choice opens the
 * next level with the chosen object, so the province and city stay captured for the final
 * callback. initProvincePicker must run before showPickerView, because it sets both the Activity
 * the dialogs are built on and the province array.
 */
package com.galbevex.chongqingpig.common.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 省市区选择: picks a province, then one of its cities, then one of that city's areas, from the
 * app's assets/province.json, and reports the three names.
 */
public class ProvincePickerPopup {

    /**
     * Called once per completed pick with the three names, after the area is tapped.
     */
    public interface onOptionListener {
        void onOptionSelect(String province, String city, String area);
    }

    private Activity mActivity;
    /**
     * Top-level array of province objects, each holding a "name" and a "city" array.
     */
    private JSONArray mProvinces;

    public void initProvincePicker(Activity activity) {
        mActivity = activity;
        // The asset is read fully into memory in 4096-byte chunks before parsing, because
        // JSONArray needs the whole text as one string.
        try (InputStream in = activity.getAssets().open("province.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            mProvinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            // A missing or malformed asset is treated as fatal and surfaces from
            // initProvincePicker rather than later in a dialog.
            throw new IllegalStateException("province.json", e);
        }
    }

    public void showPickerView(final onOptionListener listener) {
        choose("选择省份", mProvinces, "name", new OnChosen() {
            @Override
            public void chosen(final JSONObject province) throws JSONException {
                choose("选择城市", province.getJSONArray("city"), "name", new OnChosen() {
                    @Override
                    public void chosen(final JSONObject city) throws JSONException {
                        // Areas are plain strings, not objects, so they are listed directly rather
                        // than through choose, which expects objects with a name key.
                        final JSONArray areas = city.getJSONArray("area");
                        String[] names = new String[areas.length()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = areas.getString(i);
                        }
                        new AlertDialog.Builder(mActivity).setTitle("选择区县")
                                .setItems(names, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // which indexes the same areas array the names were
                                            // copied from, so the tapped label and the reported
                                            // area match.
                                            listener.onOptionSelect(province.getString("name"),
                                                    city.getString("name"), areas.getString(which));
                                        } catch (JSONException e) {
                                            throw new IllegalStateException(e);
                                        }
                                    }
                                }).show();
                    }
                });
            }
        });
    }

    /**
     * Next step of the chain, handed the JSON object behind the tapped row.
     */
    private interface OnChosen {
        void chosen(JSONObject item) throws JSONException;
    }

    /**
     * Lists the key field of each object as a dialog item. optString yields "" for an object
     * without the key, so such a row shows blank but can still be chosen. Because the tapped index
     * maps straight back into items, the row order must not change.
     */
    private void choose(String title, final JSONArray items, String key, final OnChosen onChosen) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.optJSONObject(i).optString(key);
        }
        new AlertDialog.Builder(mActivity).setTitle(title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            onChosen.chosen(items.getJSONObject(which));
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }).show();
    }
}
