/*
 * Answers every call of its three interfaces with a constant, an empty body or an
 * IllegalStateException, and separately reads a package's signing certificates through
 * PackageManager.
 */
package app.billing2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.Serializable;

public class NullStub implements L1.b_2, v1.d_2, D3.i {
  public static NullStub instance;

  @Override
  public float a() {
    return 1f;
  }

  @Override
  public boolean b(float v) {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public float c() {
    return 0f;
  }

  @Override
  public V1.a_2 d() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public void e(int i, Serializable serializable) {
  }

  @Override
  public void l() {
  }

  @Override
  public boolean f(float v) {
    return false;
  }

  public Signature[] getSignatures(PackageManager pm, String packageName)
    throws PackageManager.NameNotFoundException {
    // GET_SIGNATURES makes getPackageInfo fill the signatures array; an unknown package name
    // throws NameNotFoundException to the caller.
    PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    return packageInfo.signatures;
  }
}
