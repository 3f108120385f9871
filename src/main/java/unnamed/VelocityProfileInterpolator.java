/*
 * Maps elapsed time to a position that moves from a start point to an end point along a
 * piecewise-linear velocity profile. start() records the start point, picks the direction and
 * calls configure(), which chooses one to three stages and stores their durations, velocities and
 * boundary distances in fields. getInterpolation() reads those fields through distanceAt() and
 * remembers the time for getSpeed() and isReversed(). start() has to run before
 * getInterpolation(), because until then every stage field is zero.
 */
package unnamed;

/**
 * Interpolates a position along a velocity profile of up to three stages
 * (ramp, cruise, deceleration) that ends at the destination.
 */
public class VelocityProfileInterpolator implements SpeedInterpolator {
    /**
     * Profile distance covered by the end of stage 1.
     */
    private float accelDistance;
    /**
     * accelDuration, cruiseDuration and decelDuration are the lengths of stages 1, 2 and 3. The
     * third is used only when phaseType is 3.
     */
    private float accelDuration;
    private float cruiseDuration;
    private float decelDuration;
    /**
     * The output's start point, to which getInterpolation() adds or from which it subtracts the
     * profile distance.
     */
    private float distance;
    /**
     * Velocity at time 0 along the profile. It is negative when moving away from the end point.
     */
    private float initialVelocity;
    private float lastInput;
    private float peakVelocity;
    /**
     * Number of stages, from 1 to 3, as chosen by configure().
     */
    private int phaseType;
    private boolean reversed = false;
    /**
     * Profile distance after stage 3 when phaseType is 3.
     */
    private float targetPosition;
    /**
     * Profile distance at the end of stage 2.
     */
    private float totalDistance;
    /**
     * Velocity at the end of stage 2: 0 when phaseType is 2, and the cruise speed when it is 3.
     */
    private float exitVelocity;

    /**
     * Within each stage velocity changes linearly, so distance is the stage's start distance plus
     * v*t plus half the velocity change times t over the stage length. Example: with the phase-3
     * setup traced in configure(), time 3 is past stage 1 (length 1), so the result is 11 + 12*2 =
     * 35.
     */
    private float distanceAt(float time) {
        float elapsed = this.accelDuration;
        if(time <= elapsed) {
            float initV = this.initialVelocity;
            return initV * time + (this.peakVelocity - initV) * time * time / (2.0F * elapsed);
        } else if(this.phaseType == 1) {
            return this.accelDistance;
        } else {
            elapsed = time - elapsed;
            float duration = this.cruiseDuration;
            if(elapsed < duration) {
                float peakV = this.peakVelocity;
                return this.accelDistance + peakV * elapsed + (this.exitVelocity - peakV) * elapsed * elapsed / (2.0F * duration);
            } else if(this.phaseType == 2) {
                return this.totalDistance;
            } else {
                elapsed -= duration;
                duration = this.decelDuration;
                return elapsed <= duration ? this.totalDistance + this.exitVelocity * elapsed - this.exitVelocity * elapsed * elapsed / (2.0F * duration) : this.targetPosition;
            }
        }
    }

    /**
     * Takes, in order, a start velocity, a distance of at least 0, an acceleration rate, a speed
     * cap, and a time limit that only the coast check reads.
     */
    private void configure(float initVel, float dist, float accel, float exitVel, float maxVel) {
        if(initVel == 0.0F) {
            // Keeps the later divisions by initVel finite. With 1e-4 the coast time becomes very
            // large, so a start from rest normally takes the ramp branch.
            initVel = 1.0E-4F;
        }

        this.initialVelocity = initVel;
        // stopDistance is v^2/(2a), the distance needed to brake from initVel to 0 at rate accel.
        float stopTime = initVel / accel;
        float stopDistance = stopTime * initVel / 2.0F;
        // When moving away, braking back through zero adds v^2/(2a) to the distance. reachedVel =
        // sqrt(a*dist + v^2/2) is then the peak of a ramp-then-brake profile.
        if(initVel < 0.0F) {
            float remaining = dist - -initVel / accel * initVel / 2.0F;
            float reachedVel = (float)Math.sqrt((double)(remaining * accel));
            // Below the cap there are two stages, ramping to reachedVel and then braking to 0.
            // Otherwise the speed is capped at exitVel with a cruise stage in between.
            if(reachedVel < exitVel) {
                this.phaseType = 2;
                this.initialVelocity = initVel;
                this.peakVelocity = reachedVel;
                this.exitVelocity = 0.0F;
                float rampTime = (reachedVel - initVel) / accel;
                this.accelDuration = rampTime;
                this.cruiseDuration = reachedVel / accel;
                this.accelDistance = (initVel + reachedVel) * rampTime / 2.0F;
                this.totalDistance = dist;
                this.targetPosition = dist;
            } else {
                this.phaseType = 3;
                this.initialVelocity = initVel;
                this.peakVelocity = exitVel;
                this.exitVelocity = exitVel;
                this.accelDuration = (exitVel - initVel) / accel;
                this.decelDuration = exitVel / accel;
                float rampDistance = (initVel + exitVel) * this.accelDuration / 2.0F;
                float decelDistance = this.decelDuration * exitVel / 2.0F;
                // The cruise lasts as long as it takes to cover, at exitVel, whatever distance the
                // ramp and the brake leave.
                this.cruiseDuration = (dist - rampDistance - decelDistance) / exitVel;
                this.accelDistance = rampDistance;
                this.totalDistance = dist - decelDistance;
                this.targetPosition = dist;
            }
        } else if(stopDistance >= dist) {
            this.phaseType = 1;
            this.initialVelocity = initVel;
            this.peakVelocity = 0.0F;
            this.accelDistance = dist;
            this.accelDuration = dist * 2.0F / initVel;
        } else {
            // Try holding initVel and then braking. Example: initVel 10, dist 100 and accel 2 give
            // stopTime 5, coastDistance 75 and coastTime 7.5, so any limit above 12.5 keeps this
            // coast.
            float coastDistance = dist - stopDistance;
            float coastTime = coastDistance / initVel;
            if(coastTime + stopTime < maxVel) {
                this.phaseType = 2;
                this.initialVelocity = initVel;
                this.peakVelocity = initVel;
                this.exitVelocity = 0.0F;
                this.accelDistance = coastDistance;
                this.totalDistance = dist;
                this.accelDuration = coastTime;
                this.cruiseDuration = stopTime;
            } else {
                // With the same numbers, reachedVel = sqrt(50 + 200) ≈ 15.81.
                float reachedVel = (float)Math.sqrt((double)(initVel * initVel / 2.0F + accel * dist));
                float rampTime = (reachedVel - initVel) / accel;
                this.accelDuration = rampTime;
                float brakeTime = reachedVel / accel;
                this.cruiseDuration = brakeTime;
                // Example: a cap of 20 gives two stages of about 2.9 and 7.9 with accelDistance ≈
                // 37.5. A cap of 12 gives stages of 1, about 4.42 and 6, with accelDistance 11 and
                // totalDistance 64.
                if(reachedVel < exitVel) {
                    this.phaseType = 2;
                    this.initialVelocity = initVel;
                    this.peakVelocity = reachedVel;
                    this.exitVelocity = 0.0F;
                    this.accelDuration = rampTime;
                    this.cruiseDuration = brakeTime;
                    this.accelDistance = (initVel + reachedVel) * rampTime / 2.0F;
                    this.totalDistance = dist;
                } else {
                    this.phaseType = 3;
                    this.initialVelocity = initVel;
                    this.peakVelocity = exitVel;
                    this.exitVelocity = exitVel;
                    this.accelDuration = (exitVel - initVel) / accel;
                    this.decelDuration = exitVel / accel;
                    float rampDistance = (initVel + exitVel) * this.accelDuration / 2.0F;
                    float decelDistance = this.decelDuration * exitVel / 2.0F;
                    this.cruiseDuration = (dist - rampDistance - decelDistance) / exitVel;
                    this.accelDistance = rampDistance;
                    this.totalDistance = dist - decelDistance;
                    this.targetPosition = dist;
                }
            }
        }
    }

    @Override
    public float getInterpolation(float input) {
        // input is elapsed time. Every stage ends with the profile distance equal to dist, so the
        // output finishes at start()'s second argument.
        float dist = this.distanceAt(input);
        this.lastInput = input;
        return this.reversed?this.distance - dist:dist + this.distance;
    }

    @Override
    public float getSpeed() {
        // The velocity is measured along the profile, so it is negated when the output decreases.
        return this.reversed?-this.velocityAt(this.lastInput):this.velocityAt(this.lastInput);
    }

    @Override
    public boolean isReversed() {
        // True only when that speed is below 1e-5 and lastInput lies within 1e-5 of
        // targetPosition. Any negative speed passes the first test.
        return this.getSpeed() < 1.0E-5F && Math.abs(this.targetPosition - this.lastInput) < 1.0E-5F;
    }

    /**
     * The first argument is where the output starts and the second is where it ends. configure()
     * receives startSpeed as its start velocity, maxSpeed as the acceleration rate, maxAccel as
     * the speed cap and startAccel as the time limit.
     */
    public void start(float distance, float startValue, float startSpeed, float startAccel, float maxSpeed, float maxAccel) {
        this.distance = distance;
        boolean isReversed;
        if(distance > startValue) {
            isReversed = true;
        } else {
            isReversed = false;
        }

        this.reversed = isReversed;
        if(isReversed) {
            // startSpeed is negated here so that velocities are measured along the profile
            // distance, which is non-negative in both branches.
            this.configure(-startSpeed, distance - startValue, maxSpeed, maxAccel, startAccel);
        } else {
            this.configure(startSpeed, startValue - distance, maxSpeed, maxAccel, startAccel);
        }

    }

    /**
     * Uses the same stage boundaries as distanceAt(). Velocity runs linearly from initialVelocity
     * to peakVelocity, then to exitVelocity, then to 0, and is 0 after the last stage. Example
     * with the phase-3 setup: time 0.5 gives 10 + 2*0.5/1 = 11.
     */
    public float velocityAt(float time) {
        float duration = this.accelDuration;
        if(time <= duration) {
            float initV = this.initialVelocity;
            return initV + (this.peakVelocity - initV) * time / duration;
        } else if(this.phaseType == 1) {
            return 0.0F;
        } else {
            time -= duration;
            duration = this.cruiseDuration;
            if(time < duration) {
                return this.peakVelocity + (this.exitVelocity - this.peakVelocity) * time / duration;
            } else if(this.phaseType == 2) {
                return 0.0F;
            } else {
                time -= duration;
                duration = this.decelDuration;
                return time < duration ? this.exitVelocity - time * this.exitVelocity / duration : 0.0F;
            }
        }
    }
}
