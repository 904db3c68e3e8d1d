/*
 * Lists the associations passed in "associationList" in a RecyclerView through
 * AssociationOfCountriesAdapter. The adapter's item callback returns the tapped element and closes
 * the screen. Back closes the screen without setting a result.
 */
package pro.fragments;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveRen.TalveRen.R;

import java.util.ArrayList;

import pro.adapter.AssociationOfCountriesAdapter;
import pro.pojo.asscoiationOfCoutry.AssociationMetaData;

/**
 * Picker for a country's club associations ("associationList"); the tapped one goes back as the
 * "selectedAssociation" extra.
 */
public class AssociationOfCountriesActiivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_association_of_countries);
        // The list arrives as Parcelable objects; if the extra is absent this is null and goes to
        // the adapter as is.
        ArrayList<AssociationMetaData> associationList = getIntent().getParcelableArrayListExtra("associationList");
        RecyclerView rvAssociation = findViewById(R.id.rv_association);
        rvAssociation.setLayoutManager(new LinearLayoutManager(this));
        rvAssociation.setAdapter(new AssociationOfCountriesAdapter(this, associationList, (parent, view, position, id) -> {
            // The position comes from the adapter's callback and indexes the same list, so the
            // caller receives the Parcelable element itself.
            setResult(RESULT_OK, new Intent().putExtra("selectedAssociation", associationList.get(position)));
            finish();
        }));
        // Finishing without setResult leaves the default cancelled result.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }
}
