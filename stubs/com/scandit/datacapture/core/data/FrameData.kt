// Stand-in for the Scandit SDK (com.scandit.datacapture, not served): a camera frame (empty here).
package com.scandit.datacapture.core.data

class FrameData
