/*
 * Keeps image-span tags in the fragment's search field whole: deleting any part of one removes the
 * whole tag and a space before it. beforeTextChanged gathers the spans that overlap the range
 * about to be replaced into fragment.spannableTextArray and stores the old length in
 * commentLength. onTextChanged, once the text has shrunk, deletes each gathered span's text and
 * then clears the list. afterTextChanged undoes the latest insertion when
 * fragment.validateCommentInput rejects the text, using the cursorStart and inputStringLength
 * saved in onTextChanged. The three callbacks share this state through the fragment and depend on
 * running in the order before, on, after.
 */
package com.talveRen.talveRen.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.List;

class SearchViewLikeTextWatcher implements TextWatcher {
    final SearchViewLikeFragment fragment;

    SearchViewLikeTextWatcher(final SearchViewLikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
        /*
         * ********** Remove tag on backspace *************
         */
        if (count > 0) {

            final int end = start + count;
            final Editable spannable = fragment.et_search.getEditableText();

            final ImageSpan[] spans = spannable.getSpans(start, end, ImageSpan.class);
            for (final ImageSpan image : spans) {
                final int spanStart = spannable.getSpanStart(image);
                final int spanEnd = spannable.getSpanEnd(image);
                // Keeps only spans that truly overlap the replaced range. With a tag at 3..7 and a
                // backspace at start 6, end is 7; 3 < 7 and 7 > 6, so the tag is queued.
                if (spanStart < end && spanEnd > start) {
                    fragment.spannableTextArray.add(image);
                }
            }
        }
        fragment.commentLength = s.length();

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        final Editable spannable = fragment.et_search.getEditableText();

        fragment.inputStringLength = count;
        fragment.cursorStart = start;

        if (fragment.commentLength > s.toString().length()) {
            // ------ Check for spans to remove on text remove ------

            final List<ImageSpan> listTemp = new ArrayList<ImageSpan>();
            // Loops over a copy because the deletes below fire this watcher again, and those
            // nested calls add to and clear the shared list.
            listTemp.addAll(fragment.spannableTextArray);
            for (final ImageSpan removeTagSpan : listTemp) {
                final int spanStartRemove = spannable
                        .getSpanStart(removeTagSpan);
                final int spanEndRemove = spannable.getSpanEnd(removeTagSpan);
                spannable.removeSpan(removeTagSpan);
                if (spanStartRemove != spanEndRemove) {
                    spannable.delete(spanStartRemove, spanEndRemove);
                }
                try {
                    // When the tag starts at index 0 this reads index -1 and throws, and the catch
                    // absorbs it.
                    if (spannable.charAt(spanStartRemove - 1) == ' ') {
                        final Character character = spannable
                                .charAt(spanStartRemove - 1);
                        if (character == ' ') {
                            spannable.delete(spanStartRemove - 1,
                                    spanStartRemove);
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        }
        fragment.spannableTextArray.clear();

        final Editable text = fragment.et_search.getText();
        if (!fragment.validateCommentInput(s.toString())) {
        } else if (s.length() < fragment.commentLength + count) {
        } else {
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        final String text = fragment.et_search.getText().toString();
        if (!fragment.validateCommentInput(text)) {

            final Editable spannable = fragment.et_search.getEditableText();
            // Deletes the characters just inserted. For example, start 5 with count 2 removes
            // indices 5 and 6.
            if (fragment.cursorStart >= 0 && fragment.inputStringLength > 0) {
                spannable.delete(fragment.cursorStart, fragment.cursorStart
                        + fragment.inputStringLength);
            }
        }
    }

}
