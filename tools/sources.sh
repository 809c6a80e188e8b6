#!/usr/bin/env bash
# Stages the sources that the build compiles: src/main/java less what excluded-sources.txt names
# (a path relative to src/main/java per line, a folder when it ends in /; # starts a comment).
#   $1 = ${project.basedir}  $2 = the staging folder
set -euo pipefail
base=$1; out=$2; src=$base/src/main/java
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) -printf '%P\n') | sort > "$out.all"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$base/excluded-sources.txt" | sort -u > "$out.excluded"
awk 'FILENAME == ARGV[1] { if ($0 ~ /\/$/) dirs[++n] = $0; else files[$0] = 1; next }
     { if ($0 in files) next; for (i = 1; i <= n; i++) if (index($0, dirs[i]) == 1) next; print }' \
  "$out.excluded" "$out.all" > "$out.list"
tar -C "$src" -cf - -T "$out.list" | tar -C "$out" -xf -
echo "sources: $(wc -l < "$out.list") of $(wc -l < "$out.all") files staged"
