/* Stand-in for AndEngine (GLES2 anchor-center): only what this project calls; renders nothing. */
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
}
