package com.talveRen.talveRen.activity

// ChatBotSignUpScreen names its adapter observer, bubble task and sheet callback by these names;
// the classes that do the work are RegisterAdapterObserver, HideBubbleAnimationTask and
// BottomSheetListener.
typealias ChatBotSignUpScreenAdapterObserver = RegisterAdapterObserver
/**
 * Each alias is the same type as its target, so both names can be used interchangeably.
 */
typealias ChatBotSignUpScreenHideBubbleAnimation = HideBubbleAnimationTask
typealias ViewListenersBottomSheetCallback = BottomSheetListener
