package com.talveRen.talveRen.fragment;

import androidx.fragment.app.Fragment;

/**
 * A placeholder fragment with no view of its own.
 */
public class VideoUploadDummyFragment extends Fragment {

   /**
    * pfth is not stored, so every instance is identical.
    */
   public static VideoUploadDummyFragment newInstance(String pfth) {
      VideoUploadDummyFragment fragment = new VideoUploadDummyFragment();
      return fragment;
   }

   public VideoUploadDummyFragment() {
   }
}
