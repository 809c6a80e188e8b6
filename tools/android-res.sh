#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, generate-sources).
#   $1 = ${project.basedir}  $2 = ${project.build.directory}  $3 = framework-res.apk  $4 = android-all jar
# Input : target/aar-files/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar), src/main/res
# Output: target/classes/              every AAR's classes.jar + libs/*.jar; each *.kotlin_module kept under
#                                      a name of its own, or Kotlin loses the AARs' top-level functions
#         target/generated-sources/r/  R for each AAR package (its R.txt) and for the project's packages that
#                                      have no committed R (tw.com.belveren.*), numbered as the app's table;
#                                      chk.kingnet.app.R and org.brarotro.mobile.messaging.R are committed,
#                                      their ids pinned by res/values/public.xml
#         target/resources.ap_         the resource apk that Robolectric loads (binary resources mode)
set -euo pipefail; shopt -s nullglob
base=$1; out=$2; fw=$3; androidall=$4
aars=$out/aar; res=$out/aar-res; gen=$out/generated-sources/r; scratch=$out/aapt-r
# target/classes is rebuilt whole each time: a class left there by an earlier build would hide a compile error
rm -rf "$aars" "$res" "$gen" "$scratch" "$out/resources.ap_" "$out/classes"; mkdir -p "$aars" "$res" "$gen" "$scratch" "$out/classes"
for a in "$out"/aar-files/*.aar; do n=$(basename "$a" .aar); mkdir -p "$aars/$n"; unzip -qo "$a" -d "$aars/$n"; done

# attrs known to the API-29 framework-res that aapt links against
known=$out/framework-attrs.txt
[ -s "$known" ] || aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' | sort -u > "$known"

for d in "$aars"/*/; do
  name=$(basename "$d")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'META-INF/*.kotlin_module' 'module-info.class' -d "$out/classes"
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$scratch/km" 2>/dev/null || true
    for m in "$scratch"/km/META-INF/*.kotlin_module; do
      mkdir -p "$out/classes/META-INF"; mv "$m" "$out/classes/META-INF/$(basename "$m" .kotlin_module)__$name.kotlin_module"
    done
  done
  [ -d "$d"res ] || continue
  mkdir -p "$res/$name"
  # keep only configurations the API-29 framework can link: drop -v30 and up
  for rd in "$d"res/*/; do
    q=$(basename "$rd")
    if [[ $q =~ -v([0-9]+)($|-) ]] && (( ${BASH_REMATCH[1]} > 29 )); then continue; fi
    cp -r "$rd" "$res/$name/"
  done
done

# app res: aapt v1 has no "navigation" resource directory. Stage a copy where each navigation*/X.xml
# becomes xml*/navigation_X.xml plus a values alias <item type="navigation" name="X">@xml/navigation_X</item>,
# so R.navigation.X exists and Resources.getXml(R.navigation.X) follows the alias.
app=$out/app-res; rm -rf "$app"; cp -r "$base/src/main/res" "$app"
for nd in "$app"/navigation*/; do
  q=$(basename "$nd"); suffix=${q#navigation}
  mkdir -p "$app/xml$suffix" "$app/values$suffix"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$nd"*.xml; do n=$(basename "$f" .xml); mv "$f" "$app/xml$suffix/navigation_$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/navigation_$n</item>"; done
    echo '</resources>'; } > "$app/values$suffix/navigation_aliases.xml"
  rm -rf "$nd"
done

# aapt v1 (Android 10) predates some of what recent AARs hold; rewrite the copies:
#  - <macro name="m">v</macro> (aapt2-only): inline every @macro/m as v, drop the macros
#  - <id name="x"/>: write it as <item type="id" name="x"/>
#  - <dimen name="d">30%</dimen>: write <item type="dimen" name="d">30%</item> (v1: "Fraction types not allowed")
#  - ="@id/x" in layouts, xml, navigation ...: write "@+id/x" (v1 rejects ids declared further on, aapt2 does not)
#  - <attr format=".." name="android:x"/> inside a styleable: drop the format (v1: "already defined")
#  - <attr name="android:x"/> and <item name="android:x"> for attrs API-29 framework-res lacks (android:lStar ...): drop
find "$res" "$app" -name '*.xml' > "$out/aar-res-files.txt"
KNOWN="$known" perl -e '
  open K, $ENV{KNOWN} or die; my %known = map { chomp; ($_ => 1) } <K>;
  my @files = map { chomp; $_ } <STDIN>; my (%macro, %text);
  for my $f (@files) { local $/; open F, "<", $f or die; $text{$f} = <F>;
    while ($text{$f} =~ m{<macro name="([^"]+)">([^<]*)</macro>}g) { $macro{$1} = $2 } }
  my %dropped;
  for my $f (@files) { my $t = $text{$f}; my $o = $t;
    for (1..5) { last unless $t =~ s{\@macro/(\w+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f"}ge }
    $t =~ s{^\s*<macro name="[^"]+">[^<]*</macro>\s*\n}{}mg;
    $t =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]+$};
    $t =~ s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;
    $t =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    $t =~ s{^\s*<attr name="android:(\w+)"[^>]*/>\s*\n}{ $known{$1} ? $& : ($dropped{$1}++, "") }mge;
    $t =~ s{^\s*<item name="android:(\w+)">[^<]*</item>\s*\n}{ $known{$1} ? $& : ($dropped{$1}++, "") }mge;
    if ($t ne $o) { open F, ">", $f or die; print F $t; close F } }
  print "android-res: dropped android: attrs unknown to framework-res: ", join(" ", sort keys %dropped), "\n" if %dropped;
' < "$out/aar-res-files.txt"

sargs=()
for d in "$res"/*/; do [ -n "$(ls -A "$d")" ] && sargs+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$app" "${sargs[@]}" \
  -A "$base/src/main/assets" -J "$scratch" --output-text-symbols "$out" \
  -F "$out/resources.ap_"

# the project's own R packages that no committed file holds: the whole app table, as an app build gives them
for pkg in tw.com.belveren.core tw.com.belveren.collection tw.com.belveren.transfer; do
  dir=$gen/${pkg//.//}; mkdir -p "$dir"
  sed "s/^package chk\.kingnet\.app;/package $pkg;/" "$scratch/chk/kingnet/app/R.java" > "$dir/R.java"
done

# R for each AAR package: its own symbols (R.txt), the app's numbers; android: attrs aapt dropped
# are numbered from android-all's android.R$attr
javap -constants -cp "$androidall" 'android.R$attr' | sed -n 's/.* int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' > "$out/android-attr-ids.txt"
for d in "$aars"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && [ -s "$d"R.txt ] && printf '%s\t%s\n' "$pkg" "$d"R.txt
done | perl "$base/tools/lib-r.pl" "$out/R.txt" "$gen" "$out/android-attr-ids.txt"
echo "android-res: $(ls "$aars" | wc -l) AARs -> $out/resources.ap_, $(find "$gen" -name R.java | wc -l) R classes"
