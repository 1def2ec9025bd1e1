/*
 * Supplies a value chosen by kind on each get() call. The values include shared constants and
 * booleans, fresh lists and holders, serializers for the date-time unit types, a one-element class
 * descriptor, and three date or date-time patterns built step by step. Kinds 10 and 28, and any
 * kind outside 0 to 28, throw IllegalStateException instead of returning, and kinds 15 and 24
 * return null.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueFactory implements ValueSupplier {
    public final int kind;

    public ValueFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                // The subtype references and their serializers are passed as two arrays in the
                // same order; keep them aligned when a subtype is added.
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ClassRefs.of(DateBasedUnit.class), new ClassRef[]{ClassRefs.of(DayBasedUnit.class), ClassRefs.of(MonthBasedUnit.class)}, new ValueSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE});
            case 2:
                return new SealedSerializer("kotlinx.datetime.DateTimeUnit", ClassRefs.of(DateTimeUnitBase.class), new ClassRef[]{ClassRefs.of(DayBasedUnit.class), ClassRefs.of(MonthBasedUnit.class), ClassRefs.of(TimeBasedUnit.class)}, new ValueSerializer[]{DayBasedUnitSerializer.INSTANCE, MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE});
            case 3:
                Descriptor[] typeParameters = new Descriptor[0];
                ClassDescriptor descriptor = null;
                // The serial name is a non-blank literal, so this check passes and the descriptor
                // gets one element, days, with the element count read back from the builder.
                if (!Strings.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    DaysSerializer daysSerializer = DaysSerializer.INSTANCE;
                    builder.element("days", DaysSerializer.descriptor);
                    descriptor = new ClassDescriptor("kotlinx.datetime.DayBased", StructureKinds.CLASS, builder.elementNames.size(), ArrayUtils.toList(typeParameters), builder);
                } else {
                    Checks.fail("Blank serial names are prohibited");
                }
                return descriptor;
            case 4:
                // This is a boxed Float 1.0, not a Double.
                return 1.0F;
            case 5:
                return NamedObjects.create("io.ktor.client.plugins.SaveBody");
            case 6:
                return Boolean.TRUE;
            case 7:
                return Boolean.FALSE;
            case 8:
                WeekDayEnum[] weekDays = WeekDayEnum.values();
                return new EnumValuesSerializer("io.ktor.util.date.WeekDay", weekDays);
            case 9:
                MonthEnum[] months = MonthEnum.values();
                return new EnumValuesSerializer("io.ktor.util.date.Month", months);
            case 10:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 11:
                return new SimpleState();
            case 12:
                // Cases 12 and 13 each return a new empty list on every call, never a shared one.
                return new ArrayList();
            case 13:
                return new ArrayList();
            case 14:
                SharedDispatcher dispatcher = SharedDispatchers.DEFAULT;
                return EmptyInstance.INSTANCE;
            case 15:
                return null;
            case 16:
                return new DimensionValue(48.0F);
            case 17:
                return FallbackDefault.DEFAULT;
            case 18:
                return InitialDefault.DEFAULT;
            case 19:
                return BaseDefault.DEFAULT;
            case 20:
                return PlainDefault.DEFAULT;
            case 21:
                return StartDefault.DEFAULT;
            case 22:
                return new SlotEntry(3);
            case 23:
                return new IntPair(0, 0);
            case 24:
                return null;
            case 25:
                // Builds year, month and day with '-' between them; case 26 builds the same three
                // fields with no separator.
                DatePatternBuilder dashedBuilder = new DatePatternBuilder(new PartList(0));
                DateParts.appendYear(dashedBuilder);
                PatternSteps.appendChar(dashedBuilder, '-');
                DateParts.appendMonth(dashedBuilder);
                PatternSteps.appendChar(dashedBuilder, '-');
                DayParts.appendDay(dashedBuilder);
                return new DatePattern(dashedBuilder.build());
            case 26:
                DatePatternBuilder compactBuilder = new DatePatternBuilder(new PartList(0));
                DateParts.appendYear(compactBuilder);
                DateParts.appendMonth(compactBuilder);
                DayParts.appendDay(compactBuilder);
                return new DatePattern(compactBuilder.build());
            case 27:
                PartList parts = new PartList(0);
                // The builder wraps parts, so parts added directly and steps appended through the
                // builder follow call order: date parts first, then the alternatives step, then
                // the time parts.
                PatternBuilder dateTimeBuilder = new DateTimePatternBuilder(parts);
                // Date parts are added only when the configured value is a DatePattern; any other
                // pattern is skipped without error.
                PatternBase datePattern = (PatternBase) ConfigRegistry.config.getValue();
                if (datePattern instanceof DatePattern) {
                    parts.add(((DatePattern) datePattern).parts);
                }

                PatternSteps.appendAlternatives(dateTimeBuilder, new UnaryAction[]{new UnaryActionCase(22)}, new UnaryActionCase(23));
                // The cast needs the lazy value to be a TimePattern; anything else fails with
                // ClassCastException.
                TimePattern timePattern = (TimePattern) SharedDefaults.stateFlow.getValue();
                parts.add(timePattern.parts);
                return new DateTimePattern(dateTimeBuilder.build());
            case 28:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
        }
    }
}
