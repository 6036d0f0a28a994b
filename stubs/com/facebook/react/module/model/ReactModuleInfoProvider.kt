// Stand-in for React Native's com.facebook.react.module.model.
package com.facebook.react.module.model

interface ReactModuleInfoProvider
