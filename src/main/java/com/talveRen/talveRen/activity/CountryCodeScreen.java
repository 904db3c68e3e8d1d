/*
 * Shows a searchable list of countries and hands the chosen country's details back to the calling
 * screen as an activity result. onCreate wires the data-binding layout and a view model. Each
 * country payload the view model emits is passed back to the view model, and then the adapter is
 * rebuilt from CountryMetadata.getAllCountries(). The "COUNTRYCODE" extra decides which extras and
 * result code a tap returns. The back button and system back both return the code values that were
 * passed in.
 */
package com.talveRen.talveRen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NoConnectionError;
import com.talveRen.talveRen.Adapters.CountryDetailAdapter;
import com.talveRen.talveRen.Model.CountryMetadata;
import com.talveRen.talveRen.R;
import com.talveRen.talveRen.databinding.ActivityCountrycodeScreenBinding;
import com.talveRen.talveRen.utilities.GlobalApplication;
import com.talveRen.talveRen.viewModels.CountryCodeViewModel;

import java.util.ArrayList;
import java.util.List;

import pro.activities.AnimationBaseActivity;

public class CountryCodeScreen extends AnimationBaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The empty default lets the equalsIgnoreCase checks in onItemClick run, matching no branch,
     * when the screen is opened without extras.
     */
    private String countryValue = "";
    private ActivityCountrycodeScreenBinding binding;
    private List<CountryMetadata> countryArrayList;
    private CountryDetailAdapter countryDetailAdapter;
    private CountryCodeViewModel viewModel;
    private GlobalApplication globalVariables;
    /**
     * Holds the incoming ISD and country codes so that leaving without a choice returns them
     * unchanged.
     */
    private String countryIsdCodeValue;
    private String countryCodeValue;

    /**
     * The list starts empty on every new instance, so the first initialiseCountryList call always
     * takes the branch that asks the view model to fetch countries.
     */
    public CountryCodeScreen() {
        countryArrayList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // hide title
        binding = DataBindingUtil.setContentView(this, R.layout.activity_countrycode_screen);
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes; setContext must follow before any view model call that needs a context.
        viewModel = ViewModelProviders.of(this).get(CountryCodeViewModel.class);
        viewModel.setContext(this);
        // Observers are registered before initialiseCountryList starts the request, so its result
        // and errors reach this screen.
        setLiveDataObservers();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvCountryList.setLayoutManager(new LinearLayoutManager(this));
        // The separate default LinearLayoutManager only supplies the orientation for the divider;
        // its default is vertical.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvCountryList.getContext(), mLayoutManager.getOrientation());
        binding.rvCountryList.addItemDecoration(dividerItemDecoration);
        // The cast requires the application class to be GlobalApplication; the error observer uses
        // it to show the network alert.
        globalVariables = (GlobalApplication) this.getApplicationContext();
        initialiseCountryList();
        binding.etSearch.setClickable(true);
        binding.etSearch.setFocusable(true);

        // If the user goes back without picking a country, the code values passed in
        // are written back to the calling screen
        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            countryValue = bundleExtras.getString("COUNTRYCODE");
            countryCodeValue = bundleExtras.getString("Countrycodevalue");
            countryIsdCodeValue = bundleExtras.getString("Countryisdcodevalue");
        }

        binding.rlBack.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Countryisdcode", countryIsdCodeValue);
            if (countryCodeValue != null) {
                intent.putExtra("CountryCode", countryCodeValue);
            }
            intent.putExtra("LOGOUT", "COUNTRYCODE");
            setResult(3, intent);
            finish();
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Filtering only runs once an adapter exists and the list has rows; while the list
                // is empty, typing has no effect.
                if (countryDetailAdapter != null && countryArrayList != null && countryArrayList.size() > 0) {
                    countryDetailAdapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    private void setLiveDataObservers() {
        // Every emitted array is handed back to the view model, and the adapter is then rebuilt
        // from getAllCountries, so the screen shows whatever that call returns afterwards.
        viewModel.getCountryCodeLiveData().observe(this, jsonArray -> {
            viewModel.parseAndSaveCountryInfoDatabaseFromResponse(jsonArray);
            setCountryAdapter();
        });

        // Only a NoConnectionError shows the alert, but every error, that one included, is passed
        // to scheduleNetworkJob.
        viewModel.getVolleyErrorLiveData().observe(this, volleyError -> {
            if (volleyError instanceof NoConnectionError) {
                globalVariables.showNetworkAlertMessage(binding.getRoot(), this);
            }
            viewModel.scheduleNetworkJob(volleyError);
        });
    }

    /**
     * When the list is empty, this starts the request and also sets the adapter right away from
     * getAllCountries, so stored countries show while the request runs. The observer rebuilds the
     * adapter when the response arrives.
     */
    private void initialiseCountryList() {
        if (countryArrayList.size() <= 0) {
            viewModel.callApiServiceForCountryList();
            setCountryAdapter();
        } else {
            setCountryAdapter();
        }
    }

    /**
     * Each call replaces both the list and the adapter instance, so onItemClick and the search
     * watcher always use the latest pair.
     */
    private void setCountryAdapter() {
        countryArrayList = CountryMetadata.getAllCountries();
        countryDetailAdapter = new CountryDetailAdapter(countryArrayList, this);
        binding.rvCountryList.setAdapter(countryDetailAdapter);
    }

    /**
     * Returns a result chosen by countryValue, compared ignoring case. LOGIN returns name, ISD
     * code, id, ISO code and the LOGOUT marker with code 3. SETTINGMOBILE returns the same extras
     * with code 1. RepresentScreen and ProUserContactSave return only the ISD code with RESULT_OK.
     * SignUpParent returns only the ISD code with code 11. Any other value leaves the screen open
     * and sets no result.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (countryArrayList.size() > 0) {
            // The row is read through the adapter rather than countryArrayList, so the position
            // refers to whatever rows the adapter is currently showing.
            CountryMetadata countryData = countryDetailAdapter.getItem(position);
            if (countryValue.equalsIgnoreCase("LOGIN")) {
                Intent intent = new Intent();
                intent.putExtra("Countryname", countryData.countryName);
                intent.putExtra("Countryisdcode", countryData.dialingCode);
                intent.putExtra("Countryid", countryData.countryId);
                intent.putExtra("CountryCode", countryData.countryISOCode);
                intent.putExtra("LOGOUT", "COUNTRYCODE");
                setResult(3, intent);
                finish();
            } else if (countryValue.equalsIgnoreCase("SETTINGMOBILE")) {
                Intent intent = new Intent();
                intent.putExtra("Countryname", countryData.countryName);
                intent.putExtra("Countryisdcode", countryData.dialingCode);
                intent.putExtra("Countryid", countryData.countryId);
                intent.putExtra("CountryCode", countryData.countryISOCode);
                intent.putExtra("LOGOUT", "COUNTRYCODE");
                setResult(1, intent);
                finish();
            } else if (countryValue.equalsIgnoreCase("RepresentScreen")) {
                Intent intent = new Intent();
                intent.putExtra("Countryisdcode", countryData.dialingCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (countryValue.equalsIgnoreCase("ProUserContactSave")) {
                Intent intent = new Intent();
                intent.putExtra("Countryisdcode", countryData.dialingCode);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (countryValue.equalsIgnoreCase("SignUpParent")) {
                Intent intent = new Intent();
                intent.putExtra("Countryisdcode", countryData.dialingCode);
                setResult(11, intent);
                finish();
            }
        }
    }

    /**
     * Repeats the rlBack handler: the original ISD code, the country code when one was given, and
     * the LOGOUT marker are returned with code 3, whoever opened the screen. finish() closes the
     * screen instead of the superclass back handling.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("Countryisdcode", countryIsdCodeValue);
        if (countryCodeValue != null) {
            intent.putExtra("CountryCode", countryCodeValue);
        }
        intent.putExtra("LOGOUT", "COUNTRYCODE");
        setResult(3, intent);
        finish();
    }


    /**
     * Inner text view that applies a bold typeface from the app's assets; every constructor calls
     * init, so each instance loads the font file again.
     */
    public class MyTextView extends androidx.appcompat.widget.AppCompatTextView {
        public MyTextView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }

        public MyTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        public MyTextView(Context context) {
            super(context);
            init();
        }

        public void init() {
            Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/hirakakupronbold.ttf");
            setTypeface(tf);
        }

    }
}
