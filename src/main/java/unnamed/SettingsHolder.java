/*
 * Plain holder of eleven public, mutable Setting fields, typed as Settings and Resettable; it
 * declares no methods of its own.
 */
package unnamed;

public final class SettingsHolder implements Settings, Resettable {

  public Setting settingOne;
  public Setting settingTwo;
  public Setting settingThree;
  public Setting settingFour;
  public Setting settingFive;
  public Setting settingSix;
  public Setting settingSeven;
  public Setting settingEight;
  public Setting settingNine;
  public Setting settingTen;
  public Setting settingEleven;

}
