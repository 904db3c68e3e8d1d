package com.talveRen.talveRen.fragment;

import androidx.fragment.app.Fragment;

/**
 * A placeholder fragment with no view of its own.
 */
public class VideoUploadDummyFragment extends Fragment {

   /**
    * param1 is not stored, so every instance is identical.
    */
   public static VideoUploadDummyFragment newInstance(String param1) {
      VideoUploadDummyFragment fragment = new VideoUploadDummyFragment();
      return fragment;
   }

   public VideoUploadDummyFragment() {
   }
}
