/*
 * Builds its whole UI in code: a row of four tabs, a thin divider and a fixed-height ListView
 * served by one adapter whose rows depend on the current level. Data comes in through setProvinces
 * and the deeper setters, each storing its list and switching the view to that level. Item clicks
 * go out through the listener. The level field, the four lists and the three selections are shared
 * state read by the adapter, the tabs and the click handler. Picking an item clears every
 * selection and list below it before the callback, so the caller's next setter starts from a clean
 * deeper state.
 */
package com.dorlavan.syas.fcshop.dialog.addressselector;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、县（区）、乡（镇）逐级选择器。上面一排是已选的各级（点击可回到那一级重选），下面是当前级的列表。
 * 选中一级后回调 OnAddressSelectedListener 的对应方法，由调用方取下一级数据再 set 进来；
 * 下一级 set 为 null 或空列表时表示选择结束，回调 onAddressSelected。
 */
public class AddressSelector {
    private static final int LEVEL_PROVINCE = 0;
    private static final int LEVEL_CITY = 1;
    private static final int LEVEL_COUNTY = 2;
    private static final int LEVEL_STREET = 3;
    /**
     * Highlight colour for the level being shown and for rows already chosen. The normal colour is
     * used for everything else.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#FF7A00");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");

    private final Context context;
    private final LinearLayout rootView;
    /**
     * One tab per level, indexed by the LEVEL constants 0 to 3.
     */
    private final TextView[] tabs = new TextView[4];
    private final ListView listView;
    private final LevelAdapter adapter = new LevelAdapter();
    private OnAddressSelectedListener listener;

    /**
     * A null list means that level has no data yet. showLevel refuses to switch to it, and the
     * adapter shows zero rows for it.
     */
    private List<Province> provinces;
    private List<City> cities;
    private List<County> counties;
    private List<Street> streets;

    /**
     * There is no stored street: a street pick ends the flow at once through callbackFinish.
     */
    private Province selectedProvince;
    private City selectedCity;
    private County selectedCounty;

    //当前显示的级别
    private int level = LEVEL_PROVINCE;

    public AddressSelector(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;

        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);

        LinearLayout tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (12 * density);
        tabLayout.setPadding(padding, 0, padding, 0);
        // Each tab captures its own index, so a click asks showLevel for that level. Tabs for
        // levels whose list is null do nothing when clicked.
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setMaxLines(1);
            final int tabLevel = i;
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabs[i] = tab;
            tabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        rootView.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Math.max keeps the divider at least 1px, since a density of 0.75 would otherwise
        // truncate to 0.
        rootView.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemSelected(position);
            }
        });
        // The list has a fixed 300dp height, 900px at density 3, whatever the number of rows.
        rootView.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));
        // Run once so the first tab already shows the placeholder before any data arrives.
        updateTabs();
    }

    public View getView() {
        return rootView;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public void setProvinces(List<Province> provinces) {
        // Unlike the deeper setters, a null or empty list is stored here. With null, showLevel
        // leaves the level unchanged. With an empty list, no rows are shown and selection never
        // finishes.
        this.provinces = provinces;
        showLevel(LEVEL_PROVINCE);
    }

    public void setCities(List<City> cities) {
        // A missing or empty next level ends selection at the current depth with a null street.
        // Example: after a province is picked, setCities with an empty list gives
        // onAddressSelected(province, null, null, null).
        if (cities == null || cities.isEmpty()) {
            callbackFinish(null);
            return;
        }
        this.cities = cities;
        showLevel(LEVEL_CITY);
    }

    public void setCountries(List<County> counties) {
        // Same rule as setCities: after a city is picked, an empty list gives
        // onAddressSelected(province, city, null, null).
        if (counties == null || counties.isEmpty()) {
            callbackFinish(null);
            return;
        }
        this.counties = counties;
        showLevel(LEVEL_COUNTY);
    }

    public void setStreets(List<Street> streets) {
        // After a county is picked, an empty list gives onAddressSelected(province, city, county,
        // null).
        if (streets == null || streets.isEmpty()) {
            callbackFinish(null);
            return;
        }
        this.streets = streets;
        showLevel(LEVEL_STREET);
    }

    private void onItemSelected(int position) {
        // position indexes the list for the current level. That is the same list the adapter
        // displayed, since both read the level field.
        switch (level) {
            case LEVEL_PROVINCE:
                // Choosing a province drops every deeper choice and list, so a tab click cannot
                // bring back cities that belong to the old province.
                selectedProvince = provinces.get(position);
                selectedCity = null;
                selectedCounty = null;
                cities = null;
                counties = null;
                streets = null;
                // level is not changed here. The list keeps showing provinces until setCities
                // supplies data and showLevel moves on.
                updateTabs();
                if (listener != null) {
                    listener.onProvinceSelected(selectedProvince);
                }
                break;
            case LEVEL_CITY:
                selectedCity = cities.get(position);
                selectedCounty = null;
                counties = null;
                streets = null;
                updateTabs();
                if (listener != null) {
                    listener.onCitySelected(selectedCity);
                }
                break;
            case LEVEL_COUNTY:
                selectedCounty = counties.get(position);
                streets = null;
                updateTabs();
                if (listener != null) {
                    listener.onCountySelected(selectedCounty);
                }
                break;
            case LEVEL_STREET:
                // A street pick finishes immediately. Nothing is stored and the tabs are not
                // refreshed.
                callbackFinish(streets.get(position));
                break;
        }
    }

    /**
     * street is null when a deeper list came back empty. The other parts come from the stored
     * selections, and in that case the deeper ones are null too.
     */
    private void callbackFinish(Street street) {
        if (listener != null) {
            listener.onAddressSelected(selectedProvince, selectedCity, selectedCounty, street);
        }
    }

    /**
     * 显示某一级的列表，没有数据的级别不切换
     */
    private void showLevel(int newLevel) {
        // Only a null list blocks the switch. An empty non-null list can only reach here through
        // setProvinces, since the other setters finish on empty input.
        if (getList(newLevel) == null) {
            return;
        }
        level = newLevel;
        // A notify is needed because getCount and getItem read getList(level) directly and keep no
        // copy.
        adapter.notifyDataSetChanged();
        updateTabs();
    }

    /**
     * Any level other than 0, 1 or 2 falls through to streets.
     */
    private List<?> getList(int forLevel) {
        switch (forLevel) {
            case LEVEL_PROVINCE:
                return provinces;
            case LEVEL_CITY:
                return cities;
            case LEVEL_COUNTY:
                return counties;
            default:
                return streets;
        }
    }

    private String getName(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        } else if (item instanceof Street) {
            return ((Street) item).name;
        }
        // Null or unknown items get an empty name instead of throwing.
        return "";
    }

    /**
     * 已选的级别显示名字，当前级别后面的一级显示"请选择"，其余隐藏
     */
    private void updateTabs() {
        // The street slot is always null, so the fourth tab can only show the placeholder.
        // Example: with province and city chosen, tabs 0 and 1 show names, tab 2 shows the
        // placeholder and tab 3 is hidden.
        Object[] selected = {selectedProvince, selectedCity, selectedCounty, null};
        boolean placeholderShown = false;
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = tabs[i];
            if (selected[i] != null) {
                tab.setText(getName(selected[i]));
                tab.setVisibility(View.VISIBLE);
            } else if (!placeholderShown) {
                tab.setText("请选择");
                tab.setVisibility(View.VISIBLE);
                placeholderShown = true;
            } else {
                tab.setVisibility(View.GONE);
            }
            // Colour marks the level the list shows, which can differ from the placeholder tab.
            // After a province is picked, level stays 0 until cities arrive, so the province tab
            // is highlighted while tab 1 shows the placeholder.
            tab.setTextColor(i == level ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    private class LevelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            List<?> list = getList(level);
            // A null list counts as zero rows, so the list is empty before setProvinces is called.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            // The list view asks only for positions below getCount, so the list is non-null
            // whenever this runs.
            return getList(level).get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows were all created by this adapter as TextViews, so the cast holds.
            // Padding and text size are set only when a new row is made.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(context);
                float density = context.getResources().getDisplayMetrics().density;
                int padding = (int) (12 * density);
                textView.setPadding(padding * 2, padding, padding, padding);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
            Object item = getItem(position);
            textView.setText(getName(item));
            // This is an identity comparison: a row is highlighted only if it is the very object
            // chosen earlier, so an equal object from a reloaded list stays in the normal colour.
            boolean isSelected = item == selectedProvince || item == selectedCity || item == selectedCounty;
            textView.setTextColor(isSelected ? COLOR_SELECTED : COLOR_NORMAL);
            return textView;
        }
    }
}
