// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface ITickProvider {
    int setupTicking(Callback tick);
    void requestFrame(int tickID);
    void teardownTicking(int tickID);
}
