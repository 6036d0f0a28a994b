// Stand-in for React Native's com.facebook.react.common.
package com.facebook.react.common

enum class ReleaseLevel { EXPERIMENTAL, CANARY, STABLE }
