package com.talveRen.talveRen.utilities;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

public class myClickableSpan extends ClickableSpan {
        private Context mContext;
        int pos;
        public myClickableSpan(int position){
            super();
            pos = position;
        }

        @Override
        public void onClick(View widget) {
            // The context is never supplied through the constructor, so take it from the clicked view
            if (mContext == null) {
                mContext = widget.getContext();
            }
            Toast.makeText(mContext, "Position " + pos + " clicked!", Toast.LENGTH_LONG).show();
        }

}
