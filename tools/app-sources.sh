#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources: copies src/main/java to target/app-src, leaving out
# the first-commit files that are not in the build (the pom's app.sources.excluded list, paths
# relative to src/main/java). Both kotlinc and javac compile target/app-src.
# usage: app-sources.sh <basedir> <builddir> <excluded paths, whitespace separated>
set -euo pipefail
BASE=$1
OUT=$2/app-src
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
n=0
for p in $3; do
  if [ ! -f "$OUT/$p" ]; then echo "app-sources: no such file: $p" >&2; exit 1; fi
  rm "$OUT/$p"
  n=$((n + 1))
done
find "$OUT" -mindepth 1 -type d -empty -delete
echo "app-sources: $(find "$OUT" -type f | wc -l) files in the build, $n left out"
