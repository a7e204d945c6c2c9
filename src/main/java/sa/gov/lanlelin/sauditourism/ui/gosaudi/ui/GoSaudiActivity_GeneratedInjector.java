/*
 * Hook that Hilt_GoSaudiActivity casts its component to, then calls once.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui;

public interface GoSaudiActivity_GeneratedInjector {
  void injectGoSaudiActivity(GoSaudiActivity goSaudiActivity);
}
